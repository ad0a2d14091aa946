/*
 * Dagger scope annotation carried by FragmentComponent, kept at runtime.
 */
package com.norveza.tmall.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
