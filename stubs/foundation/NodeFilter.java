// Stands in for kotlin.jvm.functions.Function1<SemanticsNode, Boolean> (the isVisible / isFocusableContainer filters).
package foundation;

public interface NodeFilter extends kotlin.jvm.functions.Function1<Object, Object> {
}
