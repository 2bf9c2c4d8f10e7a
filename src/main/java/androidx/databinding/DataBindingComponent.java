package androidx.databinding;

/**
 * The app declares no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
