/*
 * Supplies wheel rows from a list of strings. Each row is inflated from an item layout, or is a
 * plain TextView when none is set, then gets its text, size and colour. setData notifies
 * registered observers such as the wheel, which then rebuilds its rows.
 */
package com.obridor.baselib.widget.wheelView;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over a list of strings: each item is the given layout with its text view set.
 */
public class SimpleWheelAdapter implements WheelViewAdapter {
    private final Context context;
    /**
     * Holds the observers that a wheel registers so data changes can reach it.
     */
    private final DataSetObservable observable = new DataSetObservable();
    /**
     * A layout or text view id of 0 means none is set; the text size is in sp.
     */
    private int itemResource, itemTextResource, textSize = 16;
    private int textColor = 0xFF333333;
    private List<String> data = new ArrayList<>();

    public SimpleWheelAdapter(Context context) {
        this.context = context;
    }

    public void setItemResource(int layoutRes) {
        itemResource = layoutRes;
    }

    public void setItemTextResource(int textViewId) {
        itemTextResource = textViewId;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setData(List<String> data) {
        // A null list becomes an empty one, so getItemsCount never has to handle null.
        this.data = data == null ? new ArrayList<>() : data;
        observable.notifyChanged();
    }

    @Override
    public int getItemsCount() {
        return data.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        return item(data.get(index), convertView, parent);
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Padding rows outside the data range use an empty string with the same layout and
        // styling, so they match real rows in height.
        return item("", convertView, parent);
    }

    private View item(String text, View view, ViewGroup parent) {
        if (view == null) {
            // The convertView is reused when given; otherwise the row is inflated, or a bare
            // TextView is created when no layout is set.
            view = itemResource != 0 ? LayoutInflater.from(context).inflate(itemResource, parent, false) : new TextView(context);
        }
        // With no text view id set, the row's root must itself be a TextView.
        TextView tv = itemTextResource != 0 ? view.findViewById(itemTextResource) : (TextView) view;
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setTextColor(textColor);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
