package androidx.databinding;

/**
 * Written as the data binding processor would generate it: the app has no binding adapters of
 * its own, so the component has no methods.
 */
public interface DataBindingComponent {
}
