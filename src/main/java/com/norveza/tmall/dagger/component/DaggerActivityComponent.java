/*
 * Wires a presenter into each of the app's screens for one activity-scoped object graph, using the
 * Dagger runtime library. A caller gets a Builder from builder(), supplies an ActivityModule and
 * an AppComponent, and calls build, which checks both and constructs the component. The
 * constructor runs initialize, which wraps the module's activity factory in a caching provider, so
 * getActivity returns one Activity per component. Each public inject overload forwards to a
 * private helper that creates the presenter for that screen and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The component keeps no presenters itself; its
 * only state is the cached Activity provider.
 */
package com.norveza.tmall.dagger.component;

import android.app.Activity;

import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.MainPresenter;
import com.norveza.tmall.activity.WebViewActivity;
import com.norveza.tmall.activity.WebViewPresenter_Factory;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoPresenter;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoTmActivity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoTypeActivity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoUserActivity;
import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoActivity;
import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoPresenter;
import com.norveza.tmall.activity.home.areaservicetype.AreaServiceTypeActivity;
import com.norveza.tmall.activity.home.areaservicetype.AreaServiceTypePresenter_Factory;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialActivity;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialPresenter;
import com.norveza.tmall.activity.home.myamount.getcash.getcashhistory.GetCashHistoryPresenter;
import com.norveza.tmall.activity.home.myamount.getcash.getcashhistory.GetCashHistroyActivity;
import com.norveza.tmall.activity.home.orderbenifit.OrderBenefitActivity;
import com.norveza.tmall.activity.home.orderbenifit.OrderBenefitPresenter;
import com.norveza.tmall.activity.home.search.SearchActivity;
import com.norveza.tmall.activity.home.search.SearchPresenter;
import com.norveza.tmall.activity.home.servicetype.ServiceTypeActivity;
import com.norveza.tmall.activity.home.servicetype.ServiceTypePresenter_Factory;
import com.norveza.tmall.activity.home.workersalary.WorkerSalaryActivity;
import com.norveza.tmall.activity.home.workersalary.WorkerSalaryPresenter;
import com.norveza.tmall.activity.order.areastatis.AreaStatisActivity;
import com.norveza.tmall.activity.order.areastatis.AreaStatisPresenter;
import com.norveza.tmall.activity.order.changeorderinfo.ChangeOrderInfoActivity;
import com.norveza.tmall.activity.order.changeorderinfo.ChangeOrderInfoPresenter;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelPresenter;
import com.norveza.tmall.activity.order.distordermap.DistOrderMapActivity;
import com.norveza.tmall.activity.order.distordermap.DistOrderMapPresenter;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderPresenter;
import com.norveza.tmall.activity.order.neworder.NewOrderActivity;
import com.norveza.tmall.activity.order.neworder.NewOrderPresenter;
import com.norveza.tmall.activity.order.onekeylist.OneKeyListActivity;
import com.norveza.tmall.activity.order.onekeylist.OneKeyListPresenter;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialPresenter;
import com.norveza.tmall.activity.order.orderevenue.OrderRevenueActivity;
import com.norveza.tmall.activity.order.orderevenue.OrderRevenuePresenter;
import com.norveza.tmall.activity.order.qytypeorder.QyTypeOrderActivity;
import com.norveza.tmall.activity.order.qytypeorder.QyTypeOrderPresenter;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetPresenter;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderPresenter;
import com.norveza.tmall.activity.order.uploaddata.UploadDataActivity;
import com.norveza.tmall.activity.order.uploaddata.UploadDataPresenter_Factory;
import com.norveza.tmall.activity.servicemanager.addservicebus.AddServiceBusinessActivity;
import com.norveza.tmall.activity.servicemanager.addservicebus.AddServiceBusinessPresenter_Factory;
import com.norveza.tmall.activity.servicemanager.lookservicemanager.LookServiceActivity;
import com.norveza.tmall.activity.servicemanager.lookservicemanager.LookServicePresenter;
import com.norveza.tmall.activity.servicemanager.sendnotifi.SendNotificationActivity;
import com.norveza.tmall.activity.servicemanager.sendnotifi.SendNotificationPresenter;
import com.norveza.tmall.activity.servicemanager.servicebusiness.ServiceBusinessActivity;
import com.norveza.tmall.activity.servicemanager.servicebusiness.ServiceBusinessPresenter;
import com.norveza.tmall.activity.servicemanager.servicedataindex.DataIndexActivity;
import com.norveza.tmall.activity.servicemanager.servicedataindex.DataIndexPresenter;
import com.norveza.tmall.activity.stockcontrol.checklist.CheckListActivity;
import com.norveza.tmall.activity.stockcontrol.checklist.CheckListPresenter;
import com.norveza.tmall.activity.stockcontrol.companyallstock.CompanyAllstockPresenter;
import com.norveza.tmall.activity.stockcontrol.companyallstock.CompanyallstockActivity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.GoodsManagerActivity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.GoodsManagerPresenter;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods.AddGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods.AddGoodsPresenter;
import com.norveza.tmall.activity.stockcontrol.inventoryflow.InventoryFlowActivity;
import com.norveza.tmall.activity.stockcontrol.inventoryflow.InventoryFlowPresenter;
import com.norveza.tmall.activity.stockcontrol.inventorystatic.InventoryStaticActivity;
import com.norveza.tmall.activity.stockcontrol.inventorystatic.InventoryStaticPresenter;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.InventoryWarnActivity;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.InventoryWarnPresenter;
import com.norveza.tmall.activity.stockcontrol.newpurorder.GoodsListDetialActivity;
import com.norveza.tmall.activity.stockcontrol.newpurorder.GoodsListDetialPresenter;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseRequestActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseRequestPresenter;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial.PurchaseDetialActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial.PurchaseDetialPresenter;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.ReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.ReturnGoodsPresenter;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsPresenter;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial.ReturnGoodsDetialActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial.ReturnGoodsDetialPresenter;
import com.norveza.tmall.activity.stockcontrol.stockcount.StockCountActivity;
import com.norveza.tmall.activity.stockcontrol.stockcount.StockCountPresenter;
import com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial.StockCountDetialActivity;
import com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial.StockCountDetialPresenter;
import com.norveza.tmall.base.BaseActivity_MembersInjector;
import com.norveza.tmall.dagger.module.ActivityModule;
import com.norveza.tmall.dagger.module.ActivityModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build because the constructor is private, and each instance is
 * bound to the single ActivityModule it was built with, so a screen that needs a different
 * Activity binding needs a component of its own.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once in initialize and never reassigned afterwards; getActivity is its only reader.
   * Because initialize runs inside the constructor, the field is already non-null before any
   * public method can be called.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that construction always goes through Builder.build, which has already rejected a
   * missing module or AppComponent before this runs.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, AppComponent appComponentParam) {

    // All setup is delegated to initialize, and both parameters are passed straight through to it.
    initialize(activityModuleParam, appComponentParam);
  }

  /**
   * The returned Builder starts with both of its fields null, so activityModule and appComponent
   * must each be called on it before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph for this component. Only the Activity binding is held in a provider;
   * presenters are constructed inside the inject helpers at the moment of injection, so they need
   * no fields here.
   */
  private void initialize(
      final ActivityModule activityModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck.provider memoizes the first value the module factory returns, using
    // double-checked locking. The module's activity method is therefore consulted at most once per
    // component, and every later get hands back that same stored object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * The first call triggers the module lookup through the cached provider, and later calls return
   * the stored reference. For example, calling getActivity twice on one component gives a == b,
   * while two separately built components each cache their own value.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java picks an inject overload from the declared type of the argument, so a caller must hold
   * the concrete activity type for the matching presenter to be chosen. This overload takes its
   * presenter from ServiceTypePresenter_Factory rather than from a constructor.
   */
  @Override
  public void inject(ServiceTypeActivity serviceTypeActivity) {
    injectServiceTypeActivity(serviceTypeActivity);
  }

  /**
   * Same forwarding pattern; the helper obtains the presenter through
   * AreaServiceTypePresenter_Factory.newInstance instead of calling new.
   */
  @Override
  public void inject(AreaServiceTypeActivity areaServiceTypeActivity) {
    injectAreaServiceTypeActivity(areaServiceTypeActivity);
  }

  /**
   * Forwards to a helper that builds a fresh CheckCancelPresenter on every call, so injecting
   * twice supplies two distinct presenter objects.
   */
  @Override
  public void inject(CheckCancelActivity checkCancelActivity) {
    injectCheckCancelActivity(checkCancelActivity);
  }

  @Override
  public void inject(FinishTmallInfoActivity finishTmallInfoActivity) {
    injectFinishTmallInfoActivity(finishTmallInfoActivity);
  }

  /**
   * The WebView screen is one of the few whose presenter comes from a factory class,
   * WebViewPresenter_Factory, rather than from a direct constructor call.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(WorkerSalaryActivity workerSalaryActivity) {
    injectWorkerSalaryActivity(workerSalaryActivity);
  }

  /**
   * This overload and the ones for ChangeInfoUserActivity and ChangeInfoTmActivity all end up
   * supplying the same presenter class, ChangeInfoPresenter.
   */
  @Override
  public void inject(ChangeInfoTypeActivity changeInfoTypeActivity) {
    injectChangeInfoTypeActivity(changeInfoTypeActivity);
  }

  @Override
  public void inject(GetCashHistroyActivity getCashHistroyActivity) {
    injectGetCashHistroyActivity(getCashHistroyActivity);
  }

  @Override
  public void inject(ChangeInfoUserActivity changeInfoUserActivity) {
    injectChangeInfoUserActivity(changeInfoUserActivity);
  }

  @Override
  public void inject(ChangeInfoTmActivity changeInfoTmActivity) {
    injectChangeInfoTmActivity(changeInfoTmActivity);
  }

  /**
   * Each remaining overload follows the same two-step route: this method picks the helper by
   * parameter type, and the helper picks the presenter.
   */
  @Override
  public void inject(QyTypeOrderActivity qyTypeOrderActivity) {
    injectQyTypeOrderActivity(qyTypeOrderActivity);
  }

  @Override
  public void inject(AreaStatisActivity areaStatisActivity) {
    injectAreaStatisActivity(areaStatisActivity);
  }

  @Override
  public void inject(GoodsListDetialActivity goodsListDetialActivity) {
    injectGoodsListDetialActivity(goodsListDetialActivity);
  }

  @Override
  public void inject(DistOrderMapActivity distOrderMapActivity) {
    injectDistOrderMapActivity(distOrderMapActivity);
  }

  @Override
  public void inject(ReturnGoodsDetialActivity returnGoodsDetialActivity) {
    injectReturnGoodsDetialActivity(returnGoodsDetialActivity);
  }

  @Override
  public void inject(AddGoodsActivity addGoodsActivity) {
    injectAddGoodsActivity(addGoodsActivity);
  }

  /**
   * UploadDataActivity receives its presenter through UploadDataPresenter_Factory, one of the
   * factory-based cases.
   */
  @Override
  public void inject(UploadDataActivity uploadDataActivity) {
    injectUploadDataActivity(uploadDataActivity);
  }

  @Override
  public void inject(CompanyallstockActivity companyallstockActivity) {
    injectCompanyallstockActivity(companyallstockActivity);
  }

  /**
   * The main screen is injected like every other screen here; nothing in this component treats it
   * specially or shares its presenter with other screens.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(OrderBenefitActivity orderBenefitActivity) {
    injectOrderBenefitActivity(orderBenefitActivity);
  }

  @Override
  public void inject(IndicateDetialActivity indicateDetialActivity) {
    injectIndicateDetialActivity(indicateDetialActivity);
  }

  @Override
  public void inject(NewOrderActivity newOrderActivity) {
    injectNewOrderActivity(newOrderActivity);
  }

  @Override
  public void inject(OneKeyListActivity oneKeyListActivity) {
    injectOneKeyListActivity(oneKeyListActivity);
  }

  @Override
  public void inject(OrderDetialActivity orderDetialActivity) {
    injectOrderDetialActivity(orderDetialActivity);
  }

  @Override
  public void inject(ReconsiderationSheetActivity reconsiderationSheetActivity) {
    injectReconsiderationSheetActivity(reconsiderationSheetActivity);
  }

  @Override
  public void inject(FinishConstructionOrderActivity finishConstructionOrderActivity) {
    injectFinishConstructionOrderActivity(finishConstructionOrderActivity);
  }

  @Override
  public void inject(LookServiceActivity lookServiceActivity) {
    injectLookServiceActivity(lookServiceActivity);
  }

  @Override
  public void inject(DataIndexActivity dataIndexActivity) {
    injectDataIndexActivity(dataIndexActivity);
  }

  @Override
  public void inject(SendNotificationActivity sendNotificationActivity) {
    injectSendNotificationActivity(sendNotificationActivity);
  }

  @Override
  public void inject(ServiceBusinessActivity serviceBusinessActivity) {
    injectServiceBusinessActivity(serviceBusinessActivity);
  }

  /**
   * The stock-control screens from here down each get their own presenter class, created fresh on
   * every injection.
   */
  @Override
  public void inject(GoodsManagerActivity goodsManagerActivity) {
    injectGoodsManagerActivity(goodsManagerActivity);
  }

  @Override
  public void inject(InventoryWarnActivity inventoryWarnActivity) {
    injectInventoryWarnActivity(inventoryWarnActivity);
  }

  @Override
  public void inject(PurchaseRequestActivity purchaseRequestActivity) {
    injectPurchaseRequestActivity(purchaseRequestActivity);
  }

  @Override
  public void inject(PurchaseDetialActivity purchaseDetialActivity) {
    injectPurchaseDetialActivity(purchaseDetialActivity);
  }

  @Override
  public void inject(ReturnGoodsActivity returnGoodsActivity) {
    injectReturnGoodsActivity(returnGoodsActivity);
  }

  @Override
  public void inject(SelectReturnGoodsActivity selectReturnGoodsActivity) {
    injectSelectReturnGoodsActivity(selectReturnGoodsActivity);
  }

  @Override
  public void inject(StockCountActivity stockCountActivity) {
    injectStockCountActivity(stockCountActivity);
  }

  @Override
  public void inject(StockCountDetialActivity stockCountDetialActivity) {
    injectStockCountDetialActivity(stockCountDetialActivity);
  }

  @Override
  public void inject(InventoryStaticActivity inventoryStaticActivity) {
    injectInventoryStaticActivity(inventoryStaticActivity);
  }

  @Override
  public void inject(TeacherReceiveOrderActivity teacherReceiveOrderActivity) {
    injectTeacherReceiveOrderActivity(teacherReceiveOrderActivity);
  }

  @Override
  public void inject(InventoryFlowActivity inventoryFlowActivity) {
    injectInventoryFlowActivity(inventoryFlowActivity);
  }

  @Override
  public void inject(CheckListActivity checkListActivity) {
    injectCheckListActivity(checkListActivity);
  }

  @Override
  public void inject(ChangeOrderInfoActivity changeOrderInfoActivity) {
    injectChangeOrderInfoActivity(changeOrderInfoActivity);
  }

  /**
   * AddServiceBusinessActivity is the last of the factory-based cases, taking
   * AddServiceBusinessPresenter_Factory.newInstance.
   */
  @Override
  public void inject(AddServiceBusinessActivity addServiceBusinessActivity) {
    injectAddServiceBusinessActivity(addServiceBusinessActivity);
  }

  @Override
  public void inject(OrderRevenueActivity orderRevenueActivity) {
    // The last overload; like the others it returns nothing and leaves the outcome of injection to
    // the private helper.
    injectOrderRevenueActivity(orderRevenueActivity);
  }

  /**
   * Obtains a presenter from ServiceTypePresenter_Factory.newInstance and hands it, with the
   * activity, to BaseActivity_MembersInjector.injectMPresenter. It returns the same instance it
   * was given.
   */
  private ServiceTypeActivity injectServiceTypeActivity(ServiceTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ServiceTypePresenter_Factory.newInstance());
    return instance;
  }

  /**
   * Identical in shape to the ServiceType helper, differing only in which factory supplies the
   * presenter object.
   */
  private AreaServiceTypeActivity injectAreaServiceTypeActivity(AreaServiceTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, AreaServiceTypePresenter_Factory.newInstance());
    return instance;
  }

  private CheckCancelActivity injectCheckCancelActivity(CheckCancelActivity instance) {
    // Presenters that have no factory class are made with a plain constructor call, so every
    // injection builds a new CheckCancelPresenter; nothing here caches one or reuses it across
    // activities or across calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, new CheckCancelPresenter());
    return instance;
  }

  private FinishTmallInfoActivity injectFinishTmallInfoActivity(
      FinishTmallInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new FinishTmallInfoPresenter());
    return instance;
  }

  /**
   * Delegates presenter creation to WebViewPresenter_Factory.newInstance, then passes the result
   * to the shared members injector.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, WebViewPresenter_Factory.newInstance());
    return instance;
  }

  private WorkerSalaryActivity injectWorkerSalaryActivity(WorkerSalaryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WorkerSalaryPresenter());
    return instance;
  }

  /**
   * ChangeInfoTypeActivity, ChangeInfoUserActivity and ChangeInfoTmActivity all receive the
   * ChangeInfoPresenter class, but each helper calls new separately, so the three screens never
   * share one presenter object through this component.
   */
  private ChangeInfoTypeActivity injectChangeInfoTypeActivity(ChangeInfoTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChangeInfoPresenter());
    return instance;
  }

  private GetCashHistroyActivity injectGetCashHistroyActivity(GetCashHistroyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GetCashHistoryPresenter());
    return instance;
  }

  /**
   * A second, independent ChangeInfoPresenter, separate from the one given to
   * ChangeInfoTypeActivity.
   */
  private ChangeInfoUserActivity injectChangeInfoUserActivity(ChangeInfoUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChangeInfoPresenter());
    return instance;
  }

  /**
   * A third, independent ChangeInfoPresenter; changing the presenter class here would affect all
   * three ChangeInfo screens unless their helpers are changed together.
   */
  private ChangeInfoTmActivity injectChangeInfoTmActivity(ChangeInfoTmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChangeInfoPresenter());
    return instance;
  }

  private QyTypeOrderActivity injectQyTypeOrderActivity(QyTypeOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new QyTypeOrderPresenter());
    return instance;
  }

  private AreaStatisActivity injectAreaStatisActivity(AreaStatisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AreaStatisPresenter());
    return instance;
  }

  private GoodsListDetialActivity injectGoodsListDetialActivity(
      GoodsListDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GoodsListDetialPresenter());
    return instance;
  }

  private DistOrderMapActivity injectDistOrderMapActivity(DistOrderMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DistOrderMapPresenter());
    return instance;
  }

  private ReturnGoodsDetialActivity injectReturnGoodsDetialActivity(
      ReturnGoodsDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReturnGoodsDetialPresenter());
    return instance;
  }

  private AddGoodsActivity injectAddGoodsActivity(AddGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddGoodsPresenter());
    return instance;
  }

  /**
   * Uses UploadDataPresenter_Factory.newInstance, so how this presenter is built is decided by
   * that factory rather than by this helper.
   */
  private UploadDataActivity injectUploadDataActivity(UploadDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, UploadDataPresenter_Factory.newInstance());
    return instance;
  }

  private CompanyallstockActivity injectCompanyallstockActivity(
      CompanyallstockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CompanyAllstockPresenter());
    return instance;
  }

  /**
   * Builds a new MainPresenter on each call; if the main screen is injected again after
   * recreation, it gets a fresh presenter rather than the earlier one.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchPresenter());
    return instance;
  }

  private OrderBenefitActivity injectOrderBenefitActivity(OrderBenefitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderBenefitPresenter());
    return instance;
  }

  private IndicateDetialActivity injectIndicateDetialActivity(IndicateDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new IndicateDetialPresenter());
    return instance;
  }

  private NewOrderActivity injectNewOrderActivity(NewOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new NewOrderPresenter());
    return instance;
  }

  private OneKeyListActivity injectOneKeyListActivity(OneKeyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OneKeyListPresenter());
    return instance;
  }

  private OrderDetialActivity injectOrderDetialActivity(OrderDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderDetialPresenter());
    return instance;
  }

  private ReconsiderationSheetActivity injectReconsiderationSheetActivity(
      ReconsiderationSheetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReconsiderationSheetPresenter());
    return instance;
  }

  private FinishConstructionOrderActivity injectFinishConstructionOrderActivity(
      FinishConstructionOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new FinishConstructionOrderPresenter());
    return instance;
  }

  private LookServiceActivity injectLookServiceActivity(LookServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LookServicePresenter());
    return instance;
  }

  private DataIndexActivity injectDataIndexActivity(DataIndexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DataIndexPresenter());
    return instance;
  }

  private SendNotificationActivity injectSendNotificationActivity(
      SendNotificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SendNotificationPresenter());
    return instance;
  }

  private ServiceBusinessActivity injectServiceBusinessActivity(ServiceBusinessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ServiceBusinessPresenter());
    return instance;
  }

  private GoodsManagerActivity injectGoodsManagerActivity(GoodsManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GoodsManagerPresenter());
    return instance;
  }

  private InventoryWarnActivity injectInventoryWarnActivity(InventoryWarnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryWarnPresenter());
    return instance;
  }

  private PurchaseRequestActivity injectPurchaseRequestActivity(
      PurchaseRequestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PurchaseRequestPresenter());
    return instance;
  }

  private PurchaseDetialActivity injectPurchaseDetialActivity(PurchaseDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PurchaseDetialPresenter());
    return instance;
  }

  private ReturnGoodsActivity injectReturnGoodsActivity(ReturnGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReturnGoodsPresenter());
    return instance;
  }

  private SelectReturnGoodsActivity injectSelectReturnGoodsActivity(
      SelectReturnGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SelectReturnGoodsPresenter());
    return instance;
  }

  private StockCountActivity injectStockCountActivity(StockCountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new StockCountPresenter());
    return instance;
  }

  private StockCountDetialActivity injectStockCountDetialActivity(
      StockCountDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new StockCountDetialPresenter());
    return instance;
  }

  private InventoryStaticActivity injectInventoryStaticActivity(
      InventoryStaticActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryStaticPresenter());
    return instance;
  }

  private TeacherReceiveOrderActivity injectTeacherReceiveOrderActivity(
      TeacherReceiveOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TeacherReceiveOrderPresenter());
    return instance;
  }

  private InventoryFlowActivity injectInventoryFlowActivity(InventoryFlowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InventoryFlowPresenter());
    return instance;
  }

  private CheckListActivity injectCheckListActivity(CheckListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CheckListPresenter());
    return instance;
  }

  private ChangeOrderInfoActivity injectChangeOrderInfoActivity(
      ChangeOrderInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChangeOrderInfoPresenter());
    return instance;
  }

  private AddServiceBusinessActivity injectAddServiceBusinessActivity(
      AddServiceBusinessActivity instance) {
    // Presenter creation is delegated to AddServiceBusinessPresenter_Factory; the injection step
    // itself matches every other helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, AddServiceBusinessPresenter_Factory.newInstance());
    return instance;
  }

  private OrderRevenueActivity injectOrderRevenueActivity(OrderRevenueActivity instance) {
    // The final helper; it follows the constructor-based pattern and returns the instance it
    // received.
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderRevenuePresenter());
    return instance;
  }

  /**
   * Collects the two inputs the component requires. Each setter rejects null at once, and build
   * rejects any input that was never set, so a component is never constructed with a missing
   * dependency.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule is called; build checks it before it is used.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent is called; build requires it to be set even though only the
     * module feeds the provider graph.
     */
    private AppComponent appComponent;

    /**
     * Private so a Builder can only be obtained through DaggerActivityComponent.builder.
     */
    private Builder() {}

    /**
     * Calling this again before build replaces the earlier module, since the setter just
     * overwrites the field.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so an explicit
      // null fails here at the call site instead of later in build. Returning this allows
      // chaining, e.g. builder().activityModule(m).appComponent(c).build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Calling this again before build replaces the earlier value, just as with the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately by checkNotNull, in the same way as for the module.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates both inputs first and only then constructs the component, so a failed check leaves
     * no partly built object behind.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ActivityModule if the module
      // was never set. Because the module is checked first, a builder missing both inputs reports
      // the module.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Throws IllegalStateException naming AppComponent when only the module was supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call builds a new component with its own DoubleCheck provider, so two components
      // built from one builder keep separate Activity caches even though they share the same
      // module.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
