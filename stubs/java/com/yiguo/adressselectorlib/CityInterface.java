// Stand-in for the address selector library's CityInterface (not served by any registry here):
// an entry that an AddressSelector can list, shown by its name.
package com.yiguo.adressselectorlib;

public interface CityInterface {
    String getCityName();
}
