/*
 * Exposes ConnectToNestFragment.binding as a Kotlin mutable property reference. get and set read
 * and write the receiver fragment's binding, while owner, name and signature describe it as that
 * class's binding getter.
 */
package com.galrero.pellarel.view.nest

import com.galrero.pellarel.databinding.FragmentConnectToNestBinding

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ConnectToNestFragmentBindingReference(receiver: ConnectToNestFragment): MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as ConnectToNestFragment).binding
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ConnectToNestFragment::class.java)
    }

    override val name: String get()  {
        return "binding"
    }

    /**
     * The cast fails for null or for any value that is not a FragmentConnectToNestBinding.
     */
    override fun set(value: Any?) {
        (this.receiver as ConnectToNestFragment).binding = value as FragmentConnectToNestBinding
    }

    override fun getSignature(): String {
        return "getBinding()Lcom/galrero/pellarel/databinding/FragmentConnectToNestBinding;"
    }
}
