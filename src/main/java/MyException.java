/**
 * Checked exception that only passes its message to Exception.
 */
class MyException extends Exception {	
	public MyException (String message) {
		super(message);
	}
}
