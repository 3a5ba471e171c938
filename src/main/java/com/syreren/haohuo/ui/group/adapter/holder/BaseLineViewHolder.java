/*
 * Base for one row's holder: inflate builds rootView and then calls bindViews. After that,
 * bindData may run many times as the row is recycled, and onIdle runs when the list settles. The
 * adapter sets ref and refer before each bind.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 行ViewHolder基类
 * 过程 inflate->BindData
 */
public abstract class BaseLineViewHolder {

    protected View rootView;

    public Context context;


    private String ref;
    protected String refer;






    public void inflate(Context context) {
        this.context = context;
        // The layout is inflated with no parent, so the root's XML layout params are not applied.
        // rootView is assigned before bindViews, and subclasses rely on that order.
        rootView = LayoutInflater.from(this.context).inflate(getLayoutId(), null, false);
        bindViews(rootView);
    }


    public abstract int getLayoutId();

    public void setRefer(String refer) {
        this.refer = refer;
    }


    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }




    public abstract void bindViews(View view);



    public abstract void bindData(Object data);

    public abstract void onIdle();

    public View getRootView() {
        return rootView;
    }




}
