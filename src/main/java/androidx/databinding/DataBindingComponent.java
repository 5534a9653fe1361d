package androidx.databinding;

/**
 * The app's binding component; it has no members, since no binding adapter here is an instance
 * method.
 */
public interface DataBindingComponent {
}
