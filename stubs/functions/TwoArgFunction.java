// Stand-in for an obfuscated Kotlin function type of the decompiled code: a real kotlin.jvm.functions interface under this name.
package functions;

public interface TwoArgFunction extends lib.functions.Lambda2 {
}
