package androidx.databinding;

/**
 * What the data binding compiler generates for an app: one getter per binding adapter class that
 * has instance methods. Every adapter here is static, so it has none.
 */
public interface DataBindingComponent {
}
