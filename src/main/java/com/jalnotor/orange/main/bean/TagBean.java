/*
 * Holds one selectable tag: a name, an icon and a selected flag. isSelected and getSelected both
 * read the same field, so either getter name works.
 */
package com.jalnotor.orange.main.bean;

/**
 * 描述: 标签
 */
public class TagBean {
    private String tagName;
    private String icon;
    private boolean selected;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
