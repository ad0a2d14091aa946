/*
 * Dagger component that fills the @Inject members of each listed activity, with one inject
 * overload per class. It depends on AppComponent, so besides ActivityModule's bindings it can use
 * only what AppComponent exposes: the App qualified with @ContextLife. Its @ActivityScope differs
 * from AppComponent's @Singleton because Dagger rejects a scoped component that repeats its
 * dependency's scope. Bindings marked @ActivityScope are then created once per built component.
 * Callers build an instance with the AppComponent and must call inject on the activity before
 * reading any injected field.
 */
package com.norveza.tmall.dagger.component;

import android.app.Activity;

import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.WebViewActivity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoTmActivity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoTypeActivity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoUserActivity;
import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoActivity;
import com.norveza.tmall.activity.home.areaservicetype.AreaServiceTypeActivity;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialActivity;
import com.norveza.tmall.activity.home.myamount.getcash.getcashhistory.GetCashHistroyActivity;
import com.norveza.tmall.activity.home.orderbenifit.OrderBenefitActivity;
import com.norveza.tmall.activity.home.search.SearchActivity;
import com.norveza.tmall.activity.home.servicetype.ServiceTypeActivity;
import com.norveza.tmall.activity.home.workersalary.WorkerSalaryActivity;
import com.norveza.tmall.activity.order.areastatis.AreaStatisActivity;
import com.norveza.tmall.activity.order.changeorderinfo.ChangeOrderInfoActivity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.distordermap.DistOrderMapActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.neworder.NewOrderActivity;
import com.norveza.tmall.activity.order.onekeylist.OneKeyListActivity;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.orderevenue.OrderRevenueActivity;
import com.norveza.tmall.activity.order.qytypeorder.QyTypeOrderActivity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.activity.order.uploaddata.UploadDataActivity;
import com.norveza.tmall.activity.servicemanager.addservicebus.AddServiceBusinessActivity;
import com.norveza.tmall.activity.servicemanager.lookservicemanager.LookServiceActivity;
import com.norveza.tmall.activity.servicemanager.sendnotifi.SendNotificationActivity;
import com.norveza.tmall.activity.servicemanager.servicebusiness.ServiceBusinessActivity;
import com.norveza.tmall.activity.servicemanager.servicedataindex.DataIndexActivity;
import com.norveza.tmall.activity.stockcontrol.checklist.CheckListActivity;
import com.norveza.tmall.activity.stockcontrol.companyallstock.CompanyallstockActivity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.GoodsManagerActivity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods.AddGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.inventoryflow.InventoryFlowActivity;
import com.norveza.tmall.activity.stockcontrol.inventorystatic.InventoryStaticActivity;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.InventoryWarnActivity;
import com.norveza.tmall.activity.stockcontrol.newpurorder.GoodsListDetialActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseRequestActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial.PurchaseDetialActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.ReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial.ReturnGoodsDetialActivity;
import com.norveza.tmall.activity.stockcontrol.stockcount.StockCountActivity;
import com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial.StockCountDetialActivity;
import com.norveza.tmall.dagger.ActivityScope;
import com.norveza.tmall.dagger.module.ActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();
    void inject(MainActivity mainActivity);
    void inject(WebViewActivity activity);

    /**
     * Java forbids two inject methods with the same parameter type, so each activity class can
     * appear at most once in this interface.
     */
    void inject(ChangeInfoTmActivity changeInfoTmActivity);
    void inject(ChangeInfoTypeActivity changeInfoTypeActivity);
    void inject(ChangeInfoUserActivity changeInfoUserActivity);

    /**
     * Declaration order means nothing to Dagger, so FinishTmallInfoActivity from the
     * databasemanager package can sit among the home activities without effect.
     */
    void inject(AreaServiceTypeActivity areaServiceTypeActivity);
    void inject(FinishTmallInfoActivity finishTmallInfoActivity);
    void inject(IndicateDetialActivity indicateDetialActivity);
    void inject(GetCashHistroyActivity getCashHistroyActivity);
    void inject(OrderBenefitActivity orderBenefitActivity);
    void inject(SearchActivity searchActivity);
    void inject(ServiceTypeActivity serviceTypeActivity);

    void inject(WorkerSalaryActivity workerSalaryActivity);
    void inject(AreaStatisActivity areaStatisActivity);
    void inject(ChangeOrderInfoActivity changeOrderInfoActivity);
    void inject(CheckCancelActivity checkCancelActivity);
    void inject(DistOrderMapActivity distOrderMapActivity);
    void inject(FinishConstructionOrderActivity finishConstructionOrderActivity);
    void inject(NewOrderActivity newOrderActivity);
    void inject(OneKeyListActivity oneKeyListActivity);

    /**
     * Injection does not run by itself: the activity must call its matching overload before it
     * reads any injected field, or those fields remain null.
     */
    void inject(OrderDetialActivity orderDetialActivity);
    void inject(OrderRevenueActivity orderRevenueActivity);

    void inject(QyTypeOrderActivity qyTypeOrderActivity);
    void inject(ReconsiderationSheetActivity reconsiderationSheetActivity);
    void inject(TeacherReceiveOrderActivity teacherReceiveOrderActivity);


    void inject(UploadDataActivity uploadDataActivity);
    void inject(AddServiceBusinessActivity addServiceBusinessActivity);
    void inject(LookServiceActivity lookServiceActivity);
    void inject(SendNotificationActivity sendNotificationActivity);
    void inject(ServiceBusinessActivity serviceBusinessActivity);

    /**
     * Removing an overload while an activity still calls inject with its type breaks that call;
     * Dagger has no fallback that injects by runtime type.
     */
    void inject(DataIndexActivity dataIndexActivity);
    void inject(CheckListActivity checkListActivity);
    void inject(CompanyallstockActivity companyallstockActivity);
    void inject(GoodsManagerActivity goodsManagerActivity);
    void inject(AddGoodsActivity addGoodsActivity);

    void inject(InventoryFlowActivity inventoryFlowActivity);
    void inject(InventoryStaticActivity inventoryStaticActivity);
    void inject(InventoryWarnActivity inventoryWarnActivity);
    void inject(GoodsListDetialActivity goodsListDetialActivity);
    void inject(PurchaseRequestActivity purchaseRequestActivity);

    /**
     * Each purchase-request screen needs its own overload even if it extends another listed
     * activity. An overload for a base type injects only that type's members and skips fields a
     * subclass adds.
     */
    void inject(PurchaseDetialActivity purchaseDetialActivity);
    void inject(ReturnGoodsActivity returnGoodsActivity);
    void inject(SelectReturnGoodsActivity selectReturnGoodsActivity);
    void inject(ReturnGoodsDetialActivity returnGoodsDetialActivity);
    void inject(StockCountActivity stockCountActivity);

    /**
     * The interface declares no builder or factory, so Dagger's default builder takes the
     * AppComponent dependency and the ActivityModule, as DaggerFragmentComponent's Builder does
     * for fragments.
     */
    void inject(StockCountDetialActivity stockCountDetialActivity);
}
