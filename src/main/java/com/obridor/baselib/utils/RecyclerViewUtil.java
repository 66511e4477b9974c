/*
 * Declares an empty utility class with no members.
 */
package com.obridor.baselib.utils;

public class RecyclerViewUtil {
}
