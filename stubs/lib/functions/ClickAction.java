// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package lib.functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
