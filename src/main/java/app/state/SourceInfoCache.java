/*
 * Records a source-location string once for each int key. recordSourceInfo resolves the key
 * through toKeyInt. On the first miss it walks the current stack trace, drops the three innermost
 * frames, skips leading Composer frames and one more frame, then takes the first frame that has a
 * line number. The result goes into the shared static cache, so later calls with the same key do
 * nothing. Keys that resolve to no int are ignored.
 */
package app.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SourceInfoCache
{
    /**
     * LinkedHashMap keeps entries in the order keys were first recorded; the map is static and
     * public, shared by every caller.
     */
    public static final Map<Integer, String> cache = new LinkedHashMap<>();

    public static final void recordSourceInfo(Object key)
    {
        checks.NullChecks.checkParameter(key, "key");
        Integer keyInt = toKeyInt(key);
        if (keyInt != null)
        {
            String value = cache.get(keyInt);

            // Only a miss computes a value; an existing entry ends the call without reading the
            // stack.
            if (value == null)
            {
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();

                checks.NullChecks.checkValue(stack, "stack");
                // Element 0 of getStackTrace is the most recent call, so keeping the last length
                // minus 3 frames drops the three innermost. With 10 frames, count is 7 and indices
                // 3 to 9 are kept.
                int skippedFrames = 3;
                int count = stack.length - skippedFrames;
                // Stacks shorter than three frames clamp count to 0, which gives an empty list and
                // later the NoSuchElementException below.
                if (count < 0)
                {
                    count = 0;
                }

                if (!(count >= 0))
                {
                    throw new IllegalArgumentException(StringUtil.concat("Requested element count ", count, " is less than zero."));
                }

                // keep the last count frames of the stack
                Iterable traceList;
                if (count == 0)
                {
                    traceList = collections.EmptyItems.instance;
                }
                else
                {
                    int length = stack.length;
                    if (count >= length)
                    {
                        int size = stack.length;
                        if (size == 0)
                        {
                            traceList = collections.EmptyItems.instance;
                        }
                        else if (size != 1)
                        {
                            traceList = new ArrayList<>(new collections.ArrayCollection(stack, false));
                        }
                        else
                        {
                            traceList = shared.Helpers.listOf(stack[0]);
                        }
                    }
                    else if (count == 1)
                    {
                        // With count 1 only the outermost frame, stack[length - 1], is kept.
                        traceList = shared.Helpers.listOf(stack[length - 1]);
                    }
                    else
                    {
                        ArrayList list = new ArrayList<>(count);
                        for (int i = length - count; i < length; i++)
                        {
                            list.add(stack[i]);
                        }
                        traceList = list;
                    }
                }

                // skip the leading frames that belong to the Composer
                ArrayList callerFrames = new ArrayList<>();
                boolean found = false;
                for (Object item : traceList)
                {
                    if (found)
                    {
                        callerFrames.add(item);
                        continue;
                    }
                    String className = ((StackTraceElement) item).getClassName();
                    checks.NullChecks.checkValue(className, "it.className");
                    // Prefix match, so any class name starting with
                    // androidx.compose.runtime.Composer is skipped, for example ComposerImpl. If
                    // every frame matches, callerFrames stays empty and the steps below end in
                    // NoSuchElementException.
                    if (!text.Strings.startsWith(className, "androidx.compose.runtime.Composer", false, 2))
                    {
                        callerFrames.add(item);
                        found = true;
                    }
                }

                // drop the first remaining frame
                int remaining = callerFrames.size() - 1;
                Iterable tail;
                if (remaining <= 0)
                {
                    tail = collections.EmptyItems.instance;
                }
                else if (remaining == 1)
                {
                    if (callerFrames.isEmpty())
                    {
                        throw new NoSuchElementException("List is empty.");
                    }
                    tail = shared.Helpers.listOf(callerFrames.get(shared.Helpers.lastIndex(callerFrames)));
                }
                else
                {
                    ArrayList list = new ArrayList<>(remaining);
                    int size = callerFrames.size();
                    for (int i = 1; i < size; i++)
                    {
                        list.add(callerFrames.get(i));
                    }
                    tail = list;
                }

                // skip frames without line information
                ArrayList framesWithLine = new ArrayList<>();
                boolean foundLine = false;
                for (Object item : tail)
                {
                    if (foundLine)
                    {
                        framesWithLine.add(item);
                        continue;
                    }
                    // Only a line number of exactly -1 counts as missing; any other value ends the
                    // skipping as a real line would.
                    if (!(((StackTraceElement) item).getLineNumber() == -1))
                    {
                        framesWithLine.add(item);
                        foundLine = true;
                    }
                }

                // If no frame has a line number the call throws and nothing is cached, so the next
                // call with that key walks the stack again.
                if (framesWithLine.isEmpty())
                {
                    throw new NoSuchElementException("List is empty.");
                }
                StackTraceElement element = (StackTraceElement) framesWithLine.get(0);
                value = element.getClassName() + "." + element.getMethodName() + " (" +
                        element.getFileName() + ":" + element.getLineNumber() + ")";
                cache.put(keyInt, value);
            }
        }
    }

    /**
     * Resolves a key to an int. An Integer is returned as is. A JoinedKey resolves its left part
     * first and its right part only when the left gives null. Anything else gives null. For
     * example, JoinedKey(JoinedKey(null, "a"), 5) gives 5: the inner left is null and "a" is
     * neither type.
     */
    public static final Integer toKeyInt(Object key)
    {
        Integer result;
        if (key instanceof Integer)
        {
            result = (Integer) key;
        }
        else if (key instanceof JoinedKey)
        {
            JoinedKey join = (JoinedKey) key;
            Object left = join.left;

            if (left != null)
            {
                left = toKeyInt(left);
            }

            if (left == null)
            {
                Object right = join.right;

                if (right != null)
                {
                    right = toKeyInt(right);
                }

                result = (Integer) right;
            }
            else
            {
                result = (Integer) left;
            }
        }
        else
        {
            result = null;
        }

        return result;
    }
}
