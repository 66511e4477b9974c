/*
 * Declares three constants, LINK_TYPE, MENTION_TYPE and SELF, with no behavior.
 */
package com.obridor.baselib.widget.expandabletextviewlibrary.app;

public enum  LinkType {

	LINK_TYPE,

	MENTION_TYPE,

	SELF,

}
