// Stand-in for the wenld banner library's holder creator (not served by any registry here): gives
// AutoTurnViewPager a new Holder for every page it builds.
package com.wenld.wenldbanner.helper;

public interface ViewHolderCreator<T> {
    Holder<T> createHolder();
}
