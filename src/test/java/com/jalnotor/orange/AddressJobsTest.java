/*
 * Exercises the delivery-address screens through the Steps helper: adding and editing an address,
 * moving an address with a street to a region without streets, setting a default, deleting, and
 * picking an address in select mode. Some addresses are created directly through Steps.api, after
 * which the list is left and reopened so it reloads from the backend. Assertions compare row
 * counts, visible text and toasts with the address list the backend returns.
 */
package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnotor.orange.mine.activity.*;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import host.AppHost;

/** The delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * A new Steps, and with it a new host, for each test instance.
     */
    private final Steps s = new Steps();

    private Activity addresses(String phone) {
        s.mine(phone);
        s.tap("设置");
        s.tap("收货地址");
        // Returns the address list activity so edit results can later be handed back to it.
        return s.on(AddressManagerActivity.class);
    }

    /**
     * Counts adapter items, so rows outside the laid-out area are included.
     */
    private int rows() {
        return s.host.<RecyclerView>view(R.id.rv_address_info).getAdapter().getItemCount();
    }

    /** Taps the default box of this row (the list reacts to pressed boxes only). */
    private void tick(int row) {
        s.host.run(java.time.Duration.ofMillis(600));
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // make this line throw.
        CheckBox cb = s.host.<RecyclerView>view(R.id.rv_address_info).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb_default_address);
        cb.setPressed(true);
        cb.performClick();
        cb.setPressed(false);
        s.host.settle();
    }

    @Test
    public void addAndEditAnAddress() {
        Activity list = addresses("13900120020");
        s.see("这里空空如也");
        s.tap("添加收货地址");
        Activity edit = s.on(EditAddressActivity.class);
        s.host.type(R.id.et_receiver_name, "张三");
        s.host.type(R.id.et_receiver_phone, "12345678901");
        s.host.type(R.id.et_address_detaily, "幸福路1号");
        // Save stays disabled until a region is chosen, even with name, phone and detail filled
        // in.
        assertFalse(s.host.view(R.id.tv_save).isEnabled());
        s.click(R.id.tv_address_select);
        s.tap("北京");
        s.tap("北京市");
        s.tap("东城区");
        // The selector text joins province, city and district with no separator.
        assertEquals("北京北京市东城区", s.text(R.id.tv_address_select));
        assertTrue(s.host.view(R.id.tv_save).isEnabled());
        s.click(R.id.tv_save);
        // A number beginning with 12 passes the form but is refused on save with this toast.
        assertEquals("请输入有效的电话号码", AppHost.lastToast());
        s.host.type(R.id.et_receiver_phone, "13900120021");
        s.click(R.id.tv_save);
        assertEquals("保存成功", AppHost.lastToast());
        // The finished edit screen's result goes back to the list through Steps.result before the
        // list is checked.
        s.result(list, edit);
        s.on(AddressManagerActivity.class);
        s.see("张三");
        s.row(R.id.rv_address_info, 0, R.id.tv_edit);
        edit = s.on(EditAddressActivity.class);
        s.host.type(R.id.et_receiver_name, "李四");
        s.click(R.id.tv_save);
        s.result(list, edit);
        s.see("李四");
        assertFalse(s.host.describe().contains("张三"));
        // Editing replaces the address rather than adding a second one.
        assertEquals(1, rows());
    }

    @Test
    public void editAnAddressWithAStreetToAnAreaWithoutStreetsDropsTheStreet() throws Exception {
        addresses("13900120024");
        // The address, which carries a street, is saved over the API while the list is open, so
        // the list is left and reopened to load it.
        Steps.api("POST", "rest/userDeliveryAddress/saveOrUpdate?username=Ann&phone=13900120025&province=%E5%8C%97%E4%BA%AC&city=%E5%8C%97%E4%BA%AC%E5%B8%82&region=%E4%B8%9C%E5%9F%8E%E5%8C%BA&street=%E4%B8%9C%E5%8D%8E%E9%97%A8%E8%A1%97%E9%81%93&addressDetail=1");
        s.back();
        s.tap("收货地址");
        s.row(R.id.rv_address_info, 0, R.id.tv_edit);
        s.on(EditAddressActivity.class);
        s.click(R.id.tv_address_select);
        s.tap("上海");
        s.tap("上海市");
        s.tap("黄浦区");
        s.click(R.id.tv_save);
        assertEquals("保存成功", AppHost.lastToast());
        String saved = Steps.api("GET", "rest/userDeliveryAddress/list");
        assertTrue(saved, saved.contains("黄浦区"));
        // The backend's stored address must keep the new district and lose the old street.
        assertFalse(saved, saved.contains("东华门街道"));
    }

    @Test
    public void setDefaultDeleteAndPickAnAddress() throws Exception {
        Activity list = addresses("13900120022");
        // Both addresses are created over the API, neither marked as default.
        for (String name : new String[]{"Ann", "Bob"})
            Steps.api("POST", "rest/userDeliveryAddress/saveOrUpdate?username=" + name + "&phone=13900120023&province=%E5%8C%97%E4%BA%AC&city=%E5%8C%97%E4%BA%AC%E5%B8%82&addressDetail=1");
        s.back();
        s.tap("收货地址");
        assertEquals(2, rows());
        s.see("Ann");
        // Bob (newer) is second: not the default; cancelling reverts the box, confirming makes him the default
        tick(1);
        // Cancelling the confirmation must leave the box unchecked.
        s.tap(Steps.str(R.string.cancel));
        RecyclerView rv = s.host.view(R.id.rv_address_info);
        assertFalse(((CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_default_address)).isChecked());
        tick(1);
        s.tap(Steps.str(R.string.sure));
        s.back();
        s.tap("收货地址");
        // The pattern stays inside one JSON object (no closing brace between the two fields), so
        // the default flag must belong to that user name.
        assertTrue(Steps.api("GET", "rest/userDeliveryAddress/list"), Steps.api("GET", "rest/userDeliveryAddress/list").matches("(?s).*\"username\":\"Bob\"[^}]*\"defaultAddress\":true.*"));
        // After reopening, the new default sits in row 0, so deleting row 1 removes the
        // first-added address, as the backend check confirms.
        s.row(R.id.rv_address_info, 1, R.id.tv_delete);
        s.tap(Steps.str(R.string.sure));
        assertEquals(1, rows());
        assertFalse(Steps.api("GET", "rest/userDeliveryAddress/list").contains("Ann"));
        // PARAM_SELECT starts the list in pick mode, where tapping a row finishes with RESULT_OK
        // and the chosen AddressInfoBean under PARAM_SELECTED_DATA.
        Activity pick = s.host.start(new android.content.Intent(list, AddressManagerActivity.class).putExtra(AddressManagerActivity.PARAM_SELECT, true));
        s.host.settle();
        s.row(R.id.rv_address_info, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("Bob", shadowOf(pick).getResultIntent().<AddressInfoBean>getParcelableExtra(AddressManagerActivity.PARAM_SELECTED_DATA).getUsername());
    }
}
