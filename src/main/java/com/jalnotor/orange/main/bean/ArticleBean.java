/*
 * Holds one article paragraph: its text and an optional image with a caption. toString returns
 * only the text, so the image and caption never appear when the object is used as a string.
 */
package com.jalnotor.orange.main.bean;

/**
 * 描述: 文章段落
 */
public class ArticleBean {
    private String text;
    private String image;
    private String image_desc;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_desc() {
        return image_desc;
    }

    public void setImage_desc(String image_desc) {
        this.image_desc = image_desc;
    }

    /**
     * 正文: 段落的文字, 没有时为空串
     */
    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
