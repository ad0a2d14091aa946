/*
 * Dagger's implementation of FragmentComponent. A Builder collects a FragmentModule and the
 * AppComponent, and build checks that both are present before constructing the component, whose
 * constructor sets up one cached Activity provider. Each public inject overload hands the fragment
 * to a private helper, which creates a new presenter, stores it through
 * BaseLazyFragment_MembersInjector.injectMPresenter and returns the instance. Presenters are never
 * cached, so every inject call, even on the same fragment, yields a fresh presenter. getActivity
 * returns one Activity for the life of the component, and that Activity is the only state
 * fragments share through it.
 */
package com.norveza.tmall.dagger.component;

import android.app.Activity;

import com.norveza.tmall.activity.databasemanager.DataBaseManagerFragment;
import com.norveza.tmall.activity.databasemanager.DataBaseManagerPresenter_Factory;
import com.norveza.tmall.activity.databasemanager.register.SMSCodeRegisterFragment;
import com.norveza.tmall.activity.databasemanager.register.SMSCodeRegisterPresenter;
import com.norveza.tmall.activity.databasemanager.register.SetPwdRegisterFragment;
import com.norveza.tmall.activity.home.HomeFragment;
import com.norveza.tmall.activity.home.HomePresenter_Factory;
import com.norveza.tmall.activity.home.myamount.AddBankCardFragment;
import com.norveza.tmall.activity.home.myamount.AddBankCardFragmentPresenter;
import com.norveza.tmall.activity.order.OrderFragment;
import com.norveza.tmall.activity.order.OrderPresenter_Factory;
import com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder.QyTypeOrderPageFragment;
import com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder.QyTypeOrderPageFragmentPresenter_Factory;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderPageFragment;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderPageFragmentPresenter_Factory;
import com.norveza.tmall.activity.servicemanager.ServiceManagerFragment;
import com.norveza.tmall.activity.servicemanager.ServiceManagerPresenter_Factory;
import com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment.CityPickerDialogFragment;
import com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment.CityPickerDialogPresenter;
import com.norveza.tmall.activity.servicemanager.servicefragment.ServiceManagerPageFragment;
import com.norveza.tmall.activity.servicemanager.servicefragment.ServiceManagerPageFragmentPresenter_Factory;
import com.norveza.tmall.activity.stockcontrol.StockControlFragment;
import com.norveza.tmall.activity.stockcontrol.StockControlPresenter_Factory;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment.PurchaseRequestPageFragment;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment.PurchaseRequestPageFragmentPresenter_Factory;
import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;
import com.norveza.tmall.dagger.module.FragmentModule;
import com.norveza.tmall.dagger.module.FragmentModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The component's only field; it is set once in initialize and read by getActivity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * module or dependency.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent appComponent) {
    initialize(fragmentModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the Activity binding needs a provider; presenters are built inline at injection time, so
   * nothing else is prepared here.
   */
  private void initialize(final FragmentModule fragmentModule, final AppComponent appComponent) {
    // DoubleCheck makes the provider lazy and memoizing: FragmentModule's Activity method runs on
    // the first get and its result is reused. Locking ensures concurrent first calls still build
    // it only once.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModule));
  }

  @Override
  public Activity getActivity() {
    // Returns the same Activity for this component: two calls after one build yield identical
    // references.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // The public overloads only delegate; the helpers return the instance, which these void
    // methods discard.
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(AddBankCardFragment addBankCardFragment) {
    injectAddBankCardFragment(addBankCardFragment);
  }

  @Override
  public void inject(StockControlFragment stockControlFragment) {
    injectStockControlFragment(stockControlFragment);
  }

  @Override
  public void inject(PurchaseRequestPageFragment purchaseRequestPageFragment) {
    injectPurchaseRequestPageFragment(purchaseRequestPageFragment);
  }

  @Override
  public void inject(TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment) {
    injectTeacherReceiveOrderPageFragment(teacherReceiveOrderPageFragment);
  }

  @Override
  public void inject(ServiceManagerPageFragment serviceManagerPageFragment) {
    injectServiceManagerPageFragment(serviceManagerPageFragment);
  }

  @Override
  public void inject(CityPickerDialogFragment cityPickerDialogFragment) {
    injectCityPickerDialogFragment(cityPickerDialogFragment);
  }

  @Override
  public void inject(DataBaseManagerFragment dataBaseManagerFragment) {
    injectDataBaseManagerFragment(dataBaseManagerFragment);
  }

  @Override
  public void inject(ServiceManagerFragment serviceManagerFragment) {
    injectServiceManagerFragment(serviceManagerFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(SMSCodeRegisterFragment smsCodeRegisterFragment) {
    injectSMSCodeRegisterFragment(smsCodeRegisterFragment);
  }

  @Override
  public void inject(SetPwdRegisterFragment setPwdRegisterFragment) {
    injectSetPwdRegisterFragment(setPwdRegisterFragment);
  }

  @Override
  public void inject(QyTypeOrderPageFragment qyTypeOrderPageFragment) {
    injectQyTypeOrderPageFragment(qyTypeOrderPageFragment);
  }

  /**
   * Builds a new presenter through the factory's newInstance and writes it into the fragment's
   * mPresenter member. Calling inject twice on one fragment replaces the first presenter with a
   * second, separate object.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, HomePresenter_Factory.newInstance());
    return instance;
  }

  private AddBankCardFragment injectAddBankCardFragment(AddBankCardFragment instance) {
    // Constructs the presenter directly with its no-argument constructor instead of a factory; the
    // result is still a fresh instance per call.
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, new AddBankCardFragmentPresenter());
    return instance;
  }

  private StockControlFragment injectStockControlFragment(StockControlFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, StockControlPresenter_Factory.newInstance());
    return instance;
  }

  private PurchaseRequestPageFragment injectPurchaseRequestPageFragment(
      PurchaseRequestPageFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, PurchaseRequestPageFragmentPresenter_Factory.newInstance());
    return instance;
  }

  private TeacherReceiveOrderPageFragment injectTeacherReceiveOrderPageFragment(
      TeacherReceiveOrderPageFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, TeacherReceiveOrderPageFragmentPresenter_Factory.newInstance());
    return instance;
  }

  private ServiceManagerPageFragment injectServiceManagerPageFragment(
      ServiceManagerPageFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, ServiceManagerPageFragmentPresenter_Factory.newInstance());
    return instance;
  }

  private CityPickerDialogFragment injectCityPickerDialogFragment(
      CityPickerDialogFragment instance) {
    // The dialog fragment goes through the same BaseLazyFragment_MembersInjector call, so its
    // class has to derive from BaseLazyFragment for this line to type-check.
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, new CityPickerDialogPresenter());
    return instance;
  }

  private DataBaseManagerFragment injectDataBaseManagerFragment(DataBaseManagerFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, DataBaseManagerPresenter_Factory.newInstance());
    return instance;
  }

  private ServiceManagerFragment injectServiceManagerFragment(ServiceManagerFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, ServiceManagerPresenter_Factory.newInstance());
    return instance;
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, OrderPresenter_Factory.newInstance());
    return instance;
  }

  private SMSCodeRegisterFragment injectSMSCodeRegisterFragment(
      SMSCodeRegisterFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, new SMSCodeRegisterPresenter());
    return instance;
  }

  private SetPwdRegisterFragment injectSetPwdRegisterFragment(SetPwdRegisterFragment instance) {
    // Gets its own SMSCodeRegisterPresenter, the same presenter type SMSCodeRegisterFragment
    // receives but a separate object, so the two fragments share no presenter state through this
    // component.
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, new SMSCodeRegisterPresenter());
    return instance;
  }

  private QyTypeOrderPageFragment injectQyTypeOrderPageFragment(
      QyTypeOrderPageFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(
        instance, QyTypeOrderPageFragmentPresenter_Factory.newInstance());
    return instance;
  }

  /**
   * Both setters must be called before build; each rejects null at once, and build fails if either
   * was skipped.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws NullPointerException here, so a null module is caught at the call site
      // rather than at build.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. For
      // example, calling build after only appComponent(...) fails on FragmentModule before the
      // AppComponent check runs.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
