package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.mitalia.umeng.UmengUtils;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reached only after privacy consent, so Umeng may submit the grant and init here.
        UmengUtils.Inst().submitAddLoad();
    }
}
