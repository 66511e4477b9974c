package com.obridor.baselib.utils;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The players' media engine (set through {@code setUp(..., JZMediaExo.class)}): it plays through the
 * platform MediaPlayer of {@link JZMediaSystem}, which applies the data source's looping and reports
 * state, buffering, size and errors back to the Jzvd.
 */
public class JZMediaExo extends JZMediaSystem {
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
