/*
 * Dagger component declaration for fragments, implemented by DaggerFragmentComponent. It depends
 * on AppComponent, takes bindings from FragmentModule and carries @FragmentScope, a scope distinct
 * from AppComponent's @Singleton. Each inject overload gives a listed fragment a new presenter,
 * and getActivity exposes the Activity that FragmentModule provides.
 */
package com.norveza.tmall.dagger.component;

import android.app.Activity;

import com.norveza.tmall.activity.databasemanager.DataBaseManagerFragment;
import com.norveza.tmall.activity.databasemanager.register.SMSCodeRegisterFragment;
import com.norveza.tmall.activity.databasemanager.register.SetPwdRegisterFragment;
import com.norveza.tmall.activity.home.HomeFragment;
import com.norveza.tmall.activity.home.myamount.AddBankCardFragment;
import com.norveza.tmall.activity.order.OrderFragment;
import com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder.QyTypeOrderPageFragment;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderPageFragment;
import com.norveza.tmall.activity.servicemanager.ServiceManagerFragment;
import com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment.CityPickerDialogFragment;
import com.norveza.tmall.activity.servicemanager.servicefragment.ServiceManagerPageFragment;
import com.norveza.tmall.activity.stockcontrol.StockControlFragment;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment.PurchaseRequestPageFragment;
import com.norveza.tmall.dagger.FragmentScope;
import com.norveza.tmall.dagger.module.FragmentModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class})
public interface FragmentComponent {
    // The Activity binding is scoped, so repeated calls return one instance per built component.
    Activity getActivity();
    void inject(DataBaseManagerFragment dataBaseManagerFragment);
    void inject(SMSCodeRegisterFragment smsCodeRegisterFragment);
    void inject(SetPwdRegisterFragment setPwdRegisterFragment);
    void inject(HomeFragment homeFragment);

    void inject(AddBankCardFragment addBankCardFragment);
    void inject(OrderFragment orderFragment);
    void inject(QyTypeOrderPageFragment qyTypeOrderPageFragment);
    void inject(TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment);
    void inject(ServiceManagerFragment serviceManagerFragment);
    void inject(CityPickerDialogFragment cityPickerDialogFragment);
    void inject(ServiceManagerPageFragment serviceManagerPageFragment);
    void inject(StockControlFragment stockControlFragment);
    // Each overload maps to one private helper in DaggerFragmentComponent; a fragment without an
    // overload here never gets its mPresenter set.
    void inject(PurchaseRequestPageFragment purchaseRequestPageFragment);
}
