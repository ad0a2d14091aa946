// Stand-in for the FragmentBackHandler library's FragmentBackHandler (not served by any registry
// here): a fragment that wants the back press first; return true when it has handled it.
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
