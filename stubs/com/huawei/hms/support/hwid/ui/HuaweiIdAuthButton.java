// Stand-in for HMS's Huawei ID sign-in button: a plain Button that shows its own label, as the real one paints it.
package com.huawei.hms.support.hwid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HuaweiIdAuthButton extends Button {
    public HuaweiIdAuthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("华为帐号登录");
    }
}
