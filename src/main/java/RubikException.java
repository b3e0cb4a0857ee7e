/**
 * Unchecked exception carrying only a message; callers need not declare it.
 */
class RubikException extends RuntimeException
{
  public RubikException(String msg)
  {
    super(msg);
  }
}
