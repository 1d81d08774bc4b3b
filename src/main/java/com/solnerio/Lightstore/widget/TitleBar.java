/*
 * Wraps a title-bar layout. The constructor looks up every view once under the given root, and the
 * builder methods then set text, icons, listeners and visibility on those views and return this,
 * so a screen configures its bar in one chain. Builders show what they set but hide nothing else,
 * except builderTitleSearchEditor, which hides the mode switch, and builderRightInfo, which hides
 * its own icon when given no drawable. Two right-side builders share rl_title_right as their click
 * target, so the last listener set wins.
 */
package com.solnerio.Lightstore.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;

/**
 * Holds the title-bar views looked up once in initView. Every builder returns this so calls can be
 * chained, and a null or empty argument leaves that attribute as it was.
 */
public class TitleBar {
    /**
     * The root where initView starts every lookup; the layout it holds decides which fields end up
     * non-null.
     */
    View groupView;
    /**
     * Found as R.id.title_view; the two background builders and the search and home-right-text
     * lookups go through it.
     */
    View viewTitleGroup;
    RelativeLayout rl_title_right_info;
    View view_title_back;
    /**
     * Icons: iv_title_back for builderBack, iv_mian_title_location for builderRightInfo,
     * iv_home_mian_title_location for builderHomeRightInfo, and iv_phone and iv_head_info for
     * buildTitleChatRight.
     */
    ImageView iv_title_back,iv_mian_title_location,iv_phone,iv_head_info,iv_home_mian_title_location;
    TextView tv_title_content,tv_title_right_info,tv_title_main_title_location,tv_main_title_location;
    SearchView sv_title;
    TextView et_search;
    Button btn_title_info;
    /**
     * Containers the builders use: rl_title_right takes the right-side listeners, ll_search takes
     * the search editor's listener, and buildTitleChatRight shows rl_title_right_chat_info.
     */
    View rl_title_right,ll_search,rl_title_right_chat_info;
    View rl_title_right_location,rl_home_title_right_location;

    /**
     * Read only by the default back listener, which finishes it.
     */
    private Activity activity;
    RadioGroup rg_switch;
    /**
     * Looked up as R.id.iv_info; builderRightInfoWithOutText sets and shows it, and getRightImage
     * returns it.
     */
    ImageView title_right_info;
    /**
     * Shortens long titles. A title of more than 17 chars keeps its first 16 and gets "..." added,
     * so 20 chars show as 19, while exactly 17 chars are kept whole.
     */
    public TitleBar builderTitlecontentMore(String value) {
        if (tv_title_content != null && !TextUtils.isEmpty(value)) {
            String str =value;
            if(value.length()>17){
                str = value.substring(0,16) +"...";
            }
            tv_title_content.setText(str);
        }
        // The title is shown even when value is empty, keeping whatever text it already had.
        if (tv_title_content != null) {
            tv_title_content.setVisibility(View.VISIBLE);
        }
        return this;
    }
    /**
     * Found in initView and handed out by getPopDiliver; no builder touches it.
     */
    View pop_diliver;
    /**
     * Views are looked up at once, so group must already hold its inflated children; views added
     * to it later are not seen.
     */
    public TitleBar(Activity activity, View group) {
        this.activity=activity;
        groupView = group;

        initView();
    }

    /**
     * Some views are searched under groupView and some under viewTitleGroup (R.id.title_view). If
     * groupView is null, every field stays null and builders that check their anchor view do
     * nothing.
     */
    public void initView() {
        // findViewById gives null for an id missing from this layout, so each field depends on the
        // layout; builders that test their field then skip, while the others need the view to be
        // present.
        if (groupView != null) {
            viewTitleGroup = groupView.findViewById(R.id.title_view);
            // If a layout uses one of these ids on a different view type, the casts throw
            // ClassCastException inside the constructor.
            rl_title_right_info=(RelativeLayout) groupView.findViewById(R.id.rl_title_right_info);
            tv_title_right_info=(TextView) groupView.findViewById(R.id.tv_title_right_info);
            view_title_back = groupView.findViewById(R.id.rl_title_left);
            iv_title_back = (ImageView) groupView.findViewById(R.id.iv_back);
           title_right_info = (ImageView)groupView.findViewById(R.id.iv_info);
            tv_title_content = (TextView) groupView.findViewById(R.id.tv_title);
            btn_title_info=(Button) groupView.findViewById(R.id.btn_info);
            rl_title_right_location = groupView.findViewById(R.id.rl_title_right_location);
            rg_switch = (RadioGroup) groupView.findViewById(R.id.rg_switch);
            iv_mian_title_location = (ImageView) groupView.findViewById(R.id.iv_mian_title_location);
            rl_home_title_right_location=groupView.findViewById(R.id.rl_home_title_right_location);
            iv_home_mian_title_location=(ImageView) groupView.findViewById(R.id.iv_title_mian_title_location);
            // These lookups go through viewTitleGroup, so they need title_view to be found in
            // groupView first.
            tv_title_main_title_location =(TextView)viewTitleGroup.findViewById(R.id.tv_title_main_title_location);
            pop_diliver = groupView.findViewById(R.id.pop_diliver);
            tv_main_title_location =(TextView)viewTitleGroup.findViewById(R.id.tv_main_title_location);
            sv_title =(SearchView)viewTitleGroup.findViewById(R.id.sv_title);
            et_search = (TextView) viewTitleGroup.findViewById(R.id.search_edit);
            ll_search = viewTitleGroup.findViewById(R.id.ll_search);
            rl_title_right =groupView.findViewById(R.id.rl_title_right);
            rl_title_right_chat_info = groupView.findViewById(R.id.rl_title_right_chat_info);
            iv_phone = (ImageView) groupView.findViewById(R.id.iv_phone);
            iv_head_info = (ImageView)groupView.findViewById(R.id.iv_head_info);
        }
    }


    /**
     * Takes a drawable resource id, not a color.
     */
    public TitleBar builderBackgroudDrawable(Integer resid) {
        // viewTitleGroup is not null-checked here, so the layout must contain title_view.
        if (resid != null) {
            // A background resource and a background color from builderBackgroudColor replace each
            // other, so the last call wins.
            viewTitleGroup.setBackgroundResource(resid);
        }
        return this;
    }

    /**
     * Takes a color int, not a resource id.
     */
    public TitleBar builderBackgroudColor(Integer color) {
        // Same precondition as builderBackgroudDrawable: title_view must be present.
        if (color != null) {
            viewTitleGroup.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * 构建返回信息
     * @param backRes 返回图标
     * @param l 返回按钮事件，可空
     */
    public TitleBar builderBack(Integer backRes,View.OnClickListener l) {
        // Only the icon is checked; view_title_back must also exist, since both listener branches
        // use it.
        if (iv_title_back != null) {
            if(backRes !=null){
                iv_title_back.setImageResource(backRes);
            }

            // The click listener goes on the rl_title_left container rather than on the icon.
            // Without a listener, a tap finishes the activity.
            if(l!=null){
                view_title_back.setOnClickListener(l);

            }else{
                // A later call without a listener swaps an earlier custom listener for this finish
                // action.
                view_title_back.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
            }

            // The icon is shown even when backRes is null, keeping the layout's own image.
            iv_title_back.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Works like builderTitlecontentMore without the shortening: an empty value keeps the old text
     * but still shows the title.
     */
    public TitleBar builderTitlecontent(String value) {
        if (tv_title_content != null && !TextUtils.isEmpty(value)) {
            tv_title_content.setText(value);
        }
        if (tv_title_content != null) {
            tv_title_content.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A null color keeps the current text color.
     */
    public TitleBar builderTitlecontent(String value,Integer color) {
        if (tv_title_content != null && !TextUtils.isEmpty(value)) {
            tv_title_content.setText(value);
        }
        if (tv_title_content != null) {
            if(color!=null){
                tv_title_content.setTextColor(color);
            }
            tv_title_content.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A null drawable hides the icon instead of keeping the old one. The listener is set on
     * rl_title_right, not on rl_title_right_location, which is the view made visible.
     */
    public TitleBar builderRightInfo(Drawable resid, String tx,View.OnClickListener l) {
        // Only rl_title_right_location is checked, yet iv_mian_title_location,
        // tv_main_title_location and, when a listener is given, rl_title_right are used too, so
        // the layout must hold all of them.
        if (rl_title_right_location != null) {
            if (resid != null) {
                iv_mian_title_location.setImageDrawable(resid);
                iv_mian_title_location.setVisibility(View.VISIBLE);
            }else{
                iv_mian_title_location.setVisibility(View.GONE);
            }
            // Empty text keeps the old text.
            if(!TextUtils.isEmpty(tx)) {
                tv_main_title_location.setText(tx);
            }
            if(l!=null){
                rl_title_right.setOnClickListener(l);

            }
            rl_title_right_location.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * The listener is set on rl_title_right, the same view builderRightInfo uses, so the later
     * call replaces the earlier listener.
     */
    public TitleBar builderRightInfoWithOutText(Drawable resid,View.OnClickListener l) {
        // Unlike builderRightInfo, a null drawable keeps the current image, and the icon is still
        // shown.
        if (title_right_info != null) {
            if (resid != null) {
                title_right_info.setImageDrawable(resid);
            }

            if(l!=null){
                // rl_title_right must exist whenever a listener is given, as only title_right_info
                // is checked.
                rl_title_right.setOnClickListener(l);

            }
            title_right_info.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * Drawable and Integer overloads sit side by side, so a literal null as the first argument is
     * ambiguous and needs a cast.
     */
    public TitleBar builderHomeRightInfo(Drawable resid, String tx,View.OnClickListener l) {
        // A null drawable keeps the current image, and the listener goes on
        // rl_home_title_right_location itself, the same view that is made visible.
        if (rl_home_title_right_location != null) {
            if (resid != null) {
                iv_home_mian_title_location.setImageDrawable(resid);
            }
            if(!TextUtils.isEmpty(tx)) {
                // tv_title_main_title_location comes through viewTitleGroup and is used without a
                // check, so title_view must hold it.
                tv_title_main_title_location.setText(tx);
            }

            if(l!=null){
                rl_home_title_right_location.setOnClickListener(l);

            }
            rl_home_title_right_location.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Same as the three-argument form, plus a text color; a null color keeps the current one.
     */
    public TitleBar builderHomeRightInfo(Drawable resout, String tx, Integer color, View.OnClickListener l) {
        if (rl_home_title_right_location != null) {
            if (resout != null) {
                iv_home_mian_title_location.setImageDrawable(resout);
            }
            if(!TextUtils.isEmpty(tx)) {
                tv_title_main_title_location.setText(tx);
            }

            if(l!=null){
                rl_home_title_right_location.setOnClickListener(l);

            }

            if(color!=null){
                tv_title_main_title_location.setTextColor(color);
            }

            rl_home_title_right_location.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Takes a drawable resource id. The Drawable overload takes a ready drawable.
     */
    public TitleBar builderHomeRightInfo(Integer resout, String tx, Integer color, View.OnClickListener l) {
        // Apart from the image call, this matches the Drawable four-argument form step for step.
        if (rl_home_title_right_location != null) {
            if (resout != null) {
                iv_home_mian_title_location.setImageResource(resout);
            }
            if(!TextUtils.isEmpty(tx)) {
                tv_title_main_title_location.setText(tx);
            }

            if(l!=null){
                rl_home_title_right_location.setOnClickListener(l);

            }

            if(color!=null){
                tv_title_main_title_location.setTextColor(color);
            }

            rl_home_title_right_location.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * hitValue is never shown as text. It only decides focus: when it is empty, the search view is
     * made focusable and takes focus.
     */
    public TitleBar builderTitleSearch(View.OnClickListener l,String hitValue) {
        // The listener goes on sv_title itself.
        if (sv_title != null) {

            if (l != null) {
                sv_title.setOnClickListener(l);
            }
            if (TextUtils.isEmpty(hitValue)) {
                // A non-empty hitValue leaves focusability as the layout set it, and no focus is
                // requested.
                sv_title.setFocusable(true);
                sv_title.requestFocus();
            }
            sv_title.setVisibility(View.VISIBLE);
        }
        return this;
    }
    /**
     * Returns the icon that builderRightInfo sets or hides, not the container that carries its
     * listener.
     */
    public View getInfoView(){
        return  iv_mian_title_location;
    }



    /**
     * The mode switch is hidden before the search box is shown. The click listener goes on the
     * ll_search container.
     */
    public TitleBar builderTitleSearchEditor(View.OnClickListener l,String hint) {

        // rg_switch is used without a check, so the layout must contain it even when et_search is
        // absent; it is hidden in either case.
        rg_switch.setVisibility(View.GONE);
            if(et_search!=null){
                if(l!=null){
                    ll_search.setOnClickListener(l);
                }
                if(!TextUtils.isEmpty(hint)){
                    et_search.setHint(hint);
                }
                // Both the text view and its ll_search container are shown, so ll_search must
                // exist whenever search_edit does.
                et_search.setVisibility(View.VISIBLE);
                ll_search.setVisibility(View.VISIBLE);
            }


        return this;
    }
    /**
     * An empty hotWord keeps the current hint.
     */
    public void setHotWords(String hotWord)
    {
        // et_search must be non-null here; this method returns void, so it ends a builder chain.
        if(!TextUtils.isEmpty(hotWord)){
            et_search.setHint(hotWord);
        }
    }

    /**
     * Shows the mode switch whether or not a listener is given.
     */
    public TitleBar builderTitleModelSwitch(RadioGroup.OnCheckedChangeListener l) {

            // rg_switch must be in the layout; builderTitleSearchEditor hides it again if called
            // later.
            rg_switch.setVisibility(View.VISIBLE);
        // A null listener keeps any earlier one.
        if(l!=null)
            rg_switch.setOnCheckedChangeListener(l);

        return this;
    }

    public RadioGroup getRadioGroup() {
        return rg_switch;
    }

    /**
     * Returns the back icon, while the back listener sits on rl_title_left.
     */
    public View getBackView(){
        return iv_title_back;
    }

    /**
     * rl_title_right carries the listener of builderRightInfo and builderRightInfoWithOutText, so
     * setting a listener on the returned view replaces theirs.
     */
    public View getRightView(){
        return rl_title_right;
    }

    public ImageView getRightImage()
    {
        return title_right_info;
    }

    public View getPopDiliver()
    {
        return pop_diliver;
    }

    public TitleBar builderTitleRightWithOutImg(String tx,View.OnClickListener l){
        if(rl_title_right_info!=null){
            // The group is shown first; empty text keeps the old label, and the listener goes on
            // the group, not on the text.
            rl_title_right_info.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(tx)){
                tv_title_right_info.setText(tx);
            }
            if(l!=null){
                rl_title_right_info.setOnClickListener(l);
            }
        }
        return  this;
    }

    /**
     * Each null argument leaves that icon's listener or image unchanged. The chat group is made
     * visible in every case.
     */
    public TitleBar buildTitleChatRight(View.OnClickListener phonchilk,View.OnClickListener infoClick,Integer backPhoneres,Integer backInfores){
        // None of iv_phone, iv_head_info and rl_title_right_chat_info is null-checked, so the
        // layout must hold all three.
        if(phonchilk!=null){
            iv_phone.setOnClickListener(phonchilk);
        }
        if(infoClick!=null){
            iv_head_info.setOnClickListener(infoClick);
        }
        if(backPhoneres!=null){
            iv_phone.setImageResource(backPhoneres);
        }
        if(backInfores!=null){
            iv_head_info.setImageResource(backInfores);
        }

        rl_title_right_chat_info.setVisibility(View.VISIBLE);

        return  this;
    }

}
