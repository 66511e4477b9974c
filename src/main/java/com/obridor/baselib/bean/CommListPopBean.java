package com.obridor.baselib.bean;

/**
 * One row of the list popup: its title and whether it is selected.
 */
public class CommListPopBean extends BaseModel {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
