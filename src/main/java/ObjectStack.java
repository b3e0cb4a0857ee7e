/**
 * Fixed array of 200 slots used as a last-in-first-out stack; push writes items[top] and advances
 * top and count together, while peek and pop throw RubikException when top is 0.
 */
public class ObjectStack
{  
	Object[] items = new Object[200];
	private int top = 0;
	int count = 0;
	 
	public int size()
	{
		return count;
	}
	
	public boolean isEmpty()
	{
		return top == 0;
	}
	
	public void push(Object element)
	{
		items[top]=element;
		top++;
		count++;
	}
	
	public Object peek() throws RubikException
	{
		if (isEmpty())
			throw new RubikException("Stack is empty");
		else
			return items[top-1];
			
	}

	public Object pop() throws RubikException
	{
	
		Object topItem;
		if (isEmpty()) 
			throw new RubikException("Stack is empty");
		else 
		{
			topItem=items[top-1];
			top--;
			count--;
		}
			return topItem;
	}
 
}
