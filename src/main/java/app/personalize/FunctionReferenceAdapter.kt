/*
 * A bound one-argument function reference of the settings rows (receiver::name): invoking it
 * calls the method name on the receiver with the argument, as the compiled reference would.
 * kind is the decompiled variant number; the name and signature already say which method runs.
 */
package app.personalize

import app.intrinsics.FunctionReferenceBase

class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extraFlags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), m3.c_2 {
    override fun a(a1: Any?): Any? {
        val receiver = boundReceiver
        val owner: Class<*> = if (receiver != null) receiver.javaClass else (getOwner() as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        val method = owner.methods.firstOrNull { it.name == name && it.parameterCount == 1 }
            ?: error("no method $name on ${owner.name}")
        val result = try {
            method.invoke(receiver, a1)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
        return if (method.returnType == Void.TYPE) Unit else result
    }

    override fun invoke(a1: Any?): Any? = a(a1)
}
