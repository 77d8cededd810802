package androidx.databinding;

/**
 * Component handed to every binding. The layouts of this module use no binding adapters that need
 * an instance, so the interface has no methods.
 */
public interface DataBindingComponent {
}
