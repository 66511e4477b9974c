/*
 * Converts a list of strings into popup list beans, one bean per string with that string as its
 * title, in the same order.
 */
package com.obridor.baselib.utils;

import com.obridor.baselib.bean.CommListPopBean;

import java.util.ArrayList;
import java.util.List;

public class RoolibUtils {

    /**
     * List<String> 转List<CommListPopBean>
     * @param itData
     * @return
     */
    public static List<CommListPopBean> convert2PopBeans(List<String> itData) {
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if (itData == null || itData.isEmpty()) {
            return null;
        }
        List<CommListPopBean> itemList = new ArrayList<>();
        for (String item : itData) {
            CommListPopBean bean = new CommListPopBean();
            bean.setTitle(item);
            itemList.add(bean);
        }
        return itemList;
    }
}
