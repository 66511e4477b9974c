/*
 * Builds placeholder views from one shared empty-state layout. There is a text-only version, a
 * version that also reveals an action text wired to the caller's listener, and a loading version
 * that returns the layout unchanged.
 */
package com.obridor.baselib.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obridor.baselib.R

class EmptyViewFactory {
    companion object{
        @JvmStatic
        fun getContentEmptyView(context: Context, emptyDesc: String):View{
            // Inflated with no parent, so the view has no layout params until the caller adds it
            // to a container.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null,
                false)
            val tvDesc = view.findViewById<TextView>(R.id.tv_default_text)
            tvDesc.text=emptyDesc
            return view
        }

        @JvmStatic
        fun getOrderEmptyView(context: Context, emptyDesc: String, actionDesc:String, actionListener: View.OnClickListener):View{
            val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null,
                false)
            val tvDesc = view.findViewById<TextView>(R.id.tv_default_text)
            val tvAction = view.findViewById<TextView>(R.id.tv_action)
            tvAction.visibility = View.VISIBLE
            tvDesc.text=emptyDesc
            tvAction.text = actionDesc
            tvAction.setOnClickListener(actionListener)
            return view
        }


        @JvmStatic
        fun getLoadingView(context: Context): View {
            // Same layout with its default text; nothing in it is changed.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null,
                false)
            return view
        }
    }
}
