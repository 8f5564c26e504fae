/*
 * Holds analytics SDK setup in a lazily created singleton and gates full init on a stored consent
 * marker. preInit must run first, because it sets the context and the preferences helper that the
 * other methods read. A stored "uminit" of "1" leads straight to init. Otherwise the grant is
 * submitted, the marker is saved, and then init runs.
 */
package org.mitalia.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UmengUtils {
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    public static UmengUtils _I;

    public static UmengUtils Inst() {
        if (_I != null) {
            return _I;
        }
        _I = new UmengUtils();
        return _I;
    }

    private Context mContext = null;
    SharedPreferencesHelper sharedPreferencesHelper;
    //友盟统计
    public void preInit(Context context) {
        mContext = context;
        sharedPreferencesHelper = new SharedPreferencesHelper(context, "Umeng");
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context, UMENG_APPKEY, "Umeng");
    }

    public void submitAddLoad() {
        // Throws if preInit has not run, because the helper is still null.
        String uminit = sharedPreferencesHelper.getSharedPreference("uminit", "").toString();
        if (uminit.equals("1")) {
            init(mContext);
        } else {
            submitPolicyGrantResult(mContext);
        }
    }

    public void init(Context context) {
        UMConfigure.init(context, UMENG_APPKEY, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void submitPolicyGrantResult(Context context) {
        String uminit = sharedPreferencesHelper.getSharedPreference("uminit", "").toString();
        // The marker check means the grant is submitted and init runs only once until the stored
        // value changes.
        if (!uminit.equals("1")) {
            sharedPreferencesHelper.put("uminit", "1");
            UMConfigure.submitPolicyGrantResult(context, true);
            init(context);
        }
    }

}
