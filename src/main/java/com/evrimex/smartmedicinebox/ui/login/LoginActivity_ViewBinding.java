/*
 * Binds LoginActivity's view fields to the views under source and gives each clickable view a
 * listener built with this binding and the activity. Each clickable view is also kept in its own
 * field so unbind can remove its listener, including other_areas and back, which have no activity
 * field. Every lookup is required, so a missing id fails with an exception whose message names the
 * field or method. unbind may run only once: it clears the activity's fields, detaches the
 * listeners and rejects any later call.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and null after it.
     */
    private LoginActivity target;

    private View gainCodeView;
    private View secretFreeView;
    private View standardView;
    private View bigWordsView;
    private View nationalFlagView;
    private View concealView;
    private View userProtocolView;
    private View userProtocol1View;
    private View conceal1View;
    private View otherAreasView;
    private View backView;

    /**
     * The local view variable is reused for each clickable id, so each view is saved in its own
     * field before the variable is reassigned.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;


        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", EditText
                .class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", EditText.class);//验证码
        target.invitation_code = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field '" +
                "invitation_code'", EditText.class);//邀请码
        // A view that is both a field and clickable is looked up once by id, then castView checks
        // that it has the declared widget type.
        View view = Utils.findRequiredView(source, R.id.gain_code, "field 'gain_code' and method 'onClick'");
        target.gain_code = Utils.castView(view, R.id.gain_code, "field 'gain_code'", Button
                .class);//获取验证码
        gainCodeView = view;
        view.setOnClickListener(new GainCodeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.secret_free, "field 'secret_free' and method 'onClick'");
        target.secret_free = Utils.castView(view, R.id.secret_free, "field 'secret_free'", Button
                .class);//登录按钮
        secretFreeView = view;
        view.setOnClickListener(new SecretFreeClickListener(this,target));
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'",
                CheckBox.class);
        target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'",
                CheckBox.class);
        // chinese and english get fields only; the activity adds its own listener to english.
        target.chinese = Utils.findRequiredViewAsType(source, R.id.chinese, "field 'chinese'",
                CheckBox.class);
        target.english = Utils.findRequiredViewAsType(source, R.id.english, "field 'english'",
                CheckBox.class);
        target.invitation_layout = Utils.findRequiredViewAsType(source, R.id.invitation_layout, "field '" +
                "invitation_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.standard, "field 'standard' and method 'onClick'");
        target.standard = Utils.castView(view, R.id.standard, "field 'standard'",
                TextView.class);
        standardView = view;
        view.setOnClickListener(new StandardClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.big_words, "field 'big_words' and method 'onClick'");
        target.big_words = Utils.castView(view, R.id.big_words, "field 'big_words'",
                TextView.class);
        bigWordsView = view;
        view.setOnClickListener(new BigWordsClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.national_flag, "field 'national_flag' and method 'onClick'");
        target.national_flag = Utils.castView(view, R.id.national_flag, "field " +
                "'national_flag'", TextView.class);//国家或者地区
        nationalFlagView = view;
        view.setOnClickListener(new NationalFlagClickListener(this,target));

        // These four links, like other_areas and back below, are bound for clicks only and have no
        // field on the activity.
        view = Utils.findRequiredView(source, R.id.conceal, "method 'onClick'");
        concealView = view;
        view.setOnClickListener(new ConcealClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.user_protocol, "method 'onClick'");
        userProtocolView = view;
        view.setOnClickListener(new UserProtocolClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.user_protocol1, "method 'onClick'");
        userProtocol1View = view;
        view.setOnClickListener(new UserProtocol1ClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.conceal1, "method 'onClick'");
        conceal1View = view;
        view.setOnClickListener(new Conceal1ClickListener(this,target));

        //点击其他地区
        view = Utils.findRequiredView(source, R.id.other_areas, "method 'onClick'");
        otherAreasView = view;
        view.setOnClickListener(new OtherAreasClickListener(this,target));
        //点击返回上一级
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;

        view.setOnClickListener(new BackClickListener(this,target));

    }


    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulls every view field set in the constructor, so the activity keeps no view references
        // after unbind.
        target.phoneView = null;
        target.codeView = null;
        target.invitation_code = null;
        target.gain_code = null;
        target.secret_free = null;
        target.checkbox = null;
        target.checkbox1 = null;
        target.chinese = null;
        target.english = null;
        target.invitation_layout = null;
        target.standard = null;
        target.big_words = null;
        target.national_flag = null;

        // Each listener is removed before its stored view is dropped, which detaches the listeners
        // built with this binding and the activity from views that may outlive them.
        gainCodeView.setOnClickListener(null);
        gainCodeView = null;
        secretFreeView.setOnClickListener(null);
        secretFreeView = null;
        standardView.setOnClickListener(null);
        standardView = null;
        bigWordsView.setOnClickListener(null);
        bigWordsView = null;
        nationalFlagView.setOnClickListener(null);
        nationalFlagView = null;
        concealView.setOnClickListener(null);
        concealView = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        userProtocol1View.setOnClickListener(null);
        userProtocol1View = null;
        conceal1View.setOnClickListener(null);
        conceal1View = null;

        otherAreasView.setOnClickListener(null);
        otherAreasView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
