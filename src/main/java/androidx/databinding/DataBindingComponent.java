package androidx.databinding;

/**
 * Written by hand in the form the data binding compiler generates for an app: the app's binding
 * adapters are all static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
