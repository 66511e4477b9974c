/*
 * Callbacks from a picker page to its host: an item chosen at a level, or no deeper level
 * available.
 */
package com.obridor.baselib.widget.common.addresspicker;

import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

public interface IAddressCheckedListener {
    void onAddressItemChecked(int type, AddressBean bean);

    void onComplete();
}
