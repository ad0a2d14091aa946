// Stand-in for the address selector library's OnItemClickListener (not served by any registry
// here): told which entry was picked and on which tab (0 = province, 1 = city, 2 = county ...).
package com.yiguo.adressselectorlib;

public interface OnItemClickListener {
    void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition);
}
