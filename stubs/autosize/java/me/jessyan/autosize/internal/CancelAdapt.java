/*
 * Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal), written for this
 * project: the marker an Activity implements to keep the system density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
