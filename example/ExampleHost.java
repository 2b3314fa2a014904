// The example host: does the Adobe AIR runtime's part, under Robolectric, for the four extensions.
// It reads calls from standard input, one a line: a function name, then its arguments (a whole
// number is an int, true/false a Boolean, "" the empty string, anything else a string).

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.r2s.extension.android.BDPushFREExtension;
import com.r2s.extension.android.duoku.DuoKuExtension;
import com.r2s.extension.android.r2sumtongji.umtongjiExtension;
import com.r2s.extension.android.wechatExtension;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

	public static void main(String[] args) {
		// The exit code is 0 only when JUnit reports the run successful and 1 otherwise, including
		// when run() throws. Running through JUnitCore lets RobolectricTestRunner set up the
		// Android environment first.
		System.exit(new JUnitCore().run(Request.aClass(ExampleHost.class)).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		// setup() takes the activity through create, start and resume. All four contexts share
		// this one activity.
		Activity activity = Robolectric.buildActivity(AppEntry.class).setup().get();
		FREExtension[] extensions = { new BDPushFREExtension(), new DuoKuExtension(), new umtongjiExtension(),
				new wechatExtension() };
		FREContext[] contexts = new FREContext[extensions.length];
		Map<String, FREContext> owners = new HashMap<String, FREContext>();
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		// If two extensions register the same function name, the later one overwrites the entry in
		// both maps. The owner and the function therefore stay paired.
		for (int i = 0; i < extensions.length; i++) {
			extensions[i].initialize();
			contexts[i] = extensions[i].createContext("");
			contexts[i].attach(activity);
			for (Map.Entry<String, FREFunction> function : contexts[i].getFunctions().entrySet()) {
				owners.put(function.getKey(), contexts[i]);
				functions.put(function.getKey(), function.getValue());
			}
		}

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			// Trimming first means an indented line still has its name in words[0]. A blank line
			// splits into one empty word and is skipped.
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + line.trim());
			if (!functions.containsKey(words[0])) {
				System.out.println("unknown function: " + words[0]);
				continue;
			}
			FREObject[] args = new FREObject[words.length - 1];
			for (int i = 0; i < args.length; i++) {
				String word = words[i + 1];
				// For example, "-5" becomes an int and "TRUE" stays a string, because the check is
				// case-sensitive. The text "" becomes the empty string. Digits beyond the int
				// range pass the regex, but parseInt then throws NumberFormatException and ends
				// the run.
				args[i] = word.matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(word))
						: word.equals("true") || word.equals("false") ? FREObject.newObject(Boolean.parseBoolean(word))
						: FREObject.newObject(word.equals("\"\"") ? "" : word);
			}
			// Each function is called with the context that registered it.
			FREObject result = functions.get(words[0]).call(owners.get(words[0]), args);
			// Idling runs the broadcasts and posted tasks the call queued, so their status events
			// exist before anything is printed.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("returned: " + (result == null ? null : result.getAsString()));
			// Every context's events are printed and then cleared, so each event appears once,
			// under the call that caused it.
			for (FREContext context : contexts) {
				for (String[] event : context.statusEvents) {
					System.out.println("status event: " + event[0] + " / " + event[1]);
				}
				context.statusEvents.clear();
			}
		}

		// This is reached at the end of input. Each context is disposed before its extension.
		for (int i = 0; i < extensions.length; i++) {
			contexts[i].dispose();
			extensions[i].dispose();
		}
	}
}
