package unnamed;

/** The Kotlin class reference type as ClassReference implements it, without kotlin.reflect's full members. */
public interface KClass {
}
