package com.obridor.baselib.bean;

import java.io.Serializable;

/**
 * Base of the JSON beans.
 */
public class BaseModel implements Serializable {
}
