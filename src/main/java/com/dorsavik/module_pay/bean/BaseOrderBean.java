/*
 * Empty marker interface with no methods; CarOrderCreateBean implements it.
 */
package com.dorsavik.module_pay.bean;

public interface BaseOrderBean {
}
