/*
 * Entry activity that the WeChat Open SDK starts to deliver results of requests sent to WeChat.
 * The IWXAPI created in onCreate parses each delivered intent and calls back onReq or onResp, and
 * both close the activity. A successful message send also posts an "event_wx_share" EventData
 * carrying resp.transaction through EventBusUtil.
 */
package com.jalnotor.orange.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        // setIntent makes getIntent return the newest intent, and the api created in onCreate is
        // reused for it.
        setIntent(paramIntent);
        api.handleIntent(paramIntent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK together with COMMAND_SENDMESSAGE_TO_WX posts the event; any other result or
        // type just finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                //用户同意
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    EventBusUtil.post(new EventData<>("event_wx_share", resp.transaction));
                    finish();
                    return;
                }
                break;
            }
            default:
                break;
        }
        finish();
    }

    /**
     * Requests coming from WeChat are not acted on, and the activity closes right away.
     */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }
}
