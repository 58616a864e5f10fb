package androidx.databinding;

/**
 * The app's data binding component: the data binding build writes this interface, with one getter
 * for each binding adapter class that needs an instance. The app's binding adapters are all static,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
