import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Build step: rewrites an AAR built on the old Android support library to use androidx (what Android's
 * Gradle plugin does with "jetifier"), with Google's jetifier-processor. Usage: Jetify in.aar out.aar
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        // args[0] is read first and args[1] is the output; with fewer than two arguments the array
        // access throws before anything is processed.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
