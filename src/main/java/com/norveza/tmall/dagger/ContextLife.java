/*
 * Dagger qualifier that tells apart bindings of one type by a string, "Application" unless set;
 * AppComponent tags its App provision with it.
 */
package com.norveza.tmall.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Application->Global Context
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
