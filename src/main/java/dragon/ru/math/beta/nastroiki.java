package dragon.ru.math.beta;

public class nastroiki {
	public static int newsShown = 0; // флаг отвечает за "Показали или нет окно с новостями"
	/*
	 * 0-Не показали
	 * 1-Показали
	 */
}
