package androidx.databinding;

/**
 * The binding component the bindings take (normally written by the data-binding compiler); the app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
