/*
 * Stand-in for vlayout's VirtualLayoutManager (com.alibaba.android.vlayout), written for this
 * project, with only the members the app calls: a vertical GridLayoutManager whose span count and
 * span sizes the DelegateAdapter sets from its layout helpers.
 */
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {
    public VirtualLayoutManager(@NonNull Context context) {
        super(context, 1);
    }
}
