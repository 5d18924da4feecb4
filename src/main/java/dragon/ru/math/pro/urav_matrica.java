package dragon.ru.math.pro;

/**
 * The matrix-method screen of the pro edition: the beta screen as it is.
 */
public class urav_matrica extends dragon.ru.math.beta.urav_matrica {
    // Package-private methods do not override across packages: these exist only so that
    // pro.urav_kramora has saveText and LoadText to override; the beta screen keeps its own.
    void saveText() {}

    void LoadText() {}
}
