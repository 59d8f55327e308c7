/*
 * Each add method inflates a layout through getLayout, finds the inner widget by id, sets its
 * text, hint or checked state, and appends it to the given LinearLayout. The get methods return a
 * freshly inflated view that is not attached, so the caller must add and size it. getLinearLayout
 * builds an empty container that fills its parent, so callers can pass it to the add methods.
 */
package com.galrero.pellarel.custom_views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.galrero.pellarel.R

class ComponentManager(private var mContext : Context ) {
    /*
    This class inflates simple view components (TextView, Button, EditText, Switch, list header and image)
    and adds them to a parent LinearLayout.
    */

    private var mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /*
    Methods used to inflate the Components
     */
    fun addText(parentView : LinearLayout,text : String){
        val myView = getLayout(ComponentViewType.TEXTVIEW)
        // getLayout returns null only for types it does not map; TEXTVIEW is mapped, so this
        // non-null assertion holds.
        val textView = myView!!.findViewById<TextView>(R.id.inflateTextView)
        textView.text = text
        addViewToParent(myView, parentView)
    }

    fun getTextView() : View?{
        return getLayout(ComponentViewType.TEXTVIEW)
    }
    fun getImageView() : View?{
        return getLayout(ComponentViewType.IMAGE_VIEW)
    }

    fun addButton( parentView : LinearLayout,text : String){
        val myView = getLayout(ComponentViewType.BUTTON)
        // The lookup uses the TextView type, so any TextView subclass at this id, such as a
        // Button, accepts the text.
        val button = myView!!.findViewById<TextView>(R.id.inflateButton)
        button.text = text

        addViewToParent(myView, parentView)
    }

    fun getButtonView() : View?{
        return getLayout(ComponentViewType.BUTTON)
    }

    fun addSwitch( parentView : LinearLayout,isDisable : Boolean){
        val myView = getLayout(ComponentViewType.SWITCH)
        val mSwitch = myView!!.findViewById<Switch>(com.galrero.econetconsumerandroid.R.id.inflateSwitch)
        mSwitch.isChecked = isDisable
        addViewToParent(myView, parentView)
    }

    fun getSwitchView() : View?{
        return getLayout(ComponentViewType.SWITCH)
    }

    fun addEditText(parentView: LinearLayout,text: String,hint : String){
        val myView = getLayout(ComponentViewType.EDIT_TEXT)
        val editLayout = myView!!.findViewById<TextInputEditText>(R.id.inflateEditText)
        editLayout.hint = hint
        editLayout.setText(text)

        addViewToParent(myView, parentView)
    }

    fun addListHeader( parentView : LinearLayout,text: String){
        val myView = getLayout(ComponentViewType.LIST_HEADER)
        val viewId = R.id.inflateHeaderTv
        myView!!.findViewById<TextView>(viewId).text = text
        addViewToParent(myView, parentView)
    }

    fun getEditTextView() : View?{
        return getLayout(ComponentViewType.EDIT_TEXT)
    }

/*
Private helper methods
 */
    private fun addViewToParent(rootView : View ,parentView: LinearLayout,width : Int,height : Int,gravity: Int ){
        val params = LinearLayout.LayoutParams(width, height)
        params.gravity = gravity
        parentView.addView(rootView,params)
    }

    /**
     * Both dimensions are MATCH_PARENT; these params sit on the layout itself and are replaced if
     * a caller adds it with other params.
     */
    fun  getLinearLayout(isVertical:Boolean): LinearLayout {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val gradientLayout = LinearLayout(mContext)
        gradientLayout.layoutParams = params
        if (isVertical)
            gradientLayout.orientation = LinearLayout.VERTICAL
        else
            gradientLayout.orientation = LinearLayout.HORIZONTAL

        return gradientLayout

    }

    /**
     * Used by every add method: full width, height wrapped to content, centered.
     */
    private fun addViewToParent(rootView : View ,parentView: LinearLayout ){
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        parentView.addView(rootView,params)
    }

    /**
     * Maps six of the enum's thirty values to layouts; the other twenty-four reach the else branch
     * and return null.
     */
    private fun getLayout(viewType : ComponentViewType): View? {


        return when(viewType){

            ComponentViewType.TEXTVIEW -> {
                // A null root returns the inflated root view unattached, so the XML root's layout
                // attributes are ignored and addViewToParent supplies params instead.
                mLayoutInflater.inflate(R.layout.inflate_textview,null)
            }
            ComponentViewType.BUTTON -> {
                mLayoutInflater.inflate(R.layout.inflate_button,null)
            }
            ComponentViewType.SWITCH -> {
                mLayoutInflater.inflate(R.layout.inflate_switch,null)
            }
            ComponentViewType.EDIT_TEXT -> {
                mLayoutInflater.inflate(R.layout.inflate_edit_text,null)
            }
            ComponentViewType.LIST_HEADER -> {
                mLayoutInflater.inflate(R.layout.inflate_header,null)
            }
            ComponentViewType.IMAGE_VIEW -> {
                mLayoutInflater.inflate(R.layout.inflate_image,null)
            }
            else -> {
                null
            }
        }

    }

}
