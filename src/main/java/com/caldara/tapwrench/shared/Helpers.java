/*
 * Static helpers shared across the app: tolerant conversion of loosely typed values into booleans,
 * numbers and strings with defaults, date parsing against a fixed set of patterns, and
 * construction of activity intents and fragments that carry a ModuleConfig. The intent and
 * fragment builders put the same extras (the config under kConfig plus ScreenName, ScreenTitle and
 * HomeAsUpEnabled), so a screen reads its setup the same way whether it was started as an activity
 * or attached as a fragment. Most overloads fill in a default and delegate to one full version.
 */
package com.caldara.tapwrench.shared;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caldara.tapwrench.DrawerNavigationActivity;
import com.caldara.tapwrench.HomeDashboard;
import com.caldara.tapwrench.TapWrenchApplication;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.configs.PageConfig;
import com.caldara.tapwrench.custom_locations.CustomLocationsActivity;
import com.caldara.tapwrench.exhibits_map.ExhibitsMapActivity;
import com.caldara.tapwrench.guides.GuideMapViewActivity;
import com.caldara.tapwrench.locations.MapViewActivity;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.util.AppConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class Helpers {
	// String Helpers
    public static Date convertStringToDate(String date, DateFormatType dateType) {
        // Returns null both for an unknown format type and for text that does not match the
        // pattern. parse(String) reads from the start of the text and ignores anything after a
        // match, so extra trailing characters still yield a date.
        SimpleDateFormat formatter = getDateFormat(dateType);
        if (formatter == null) { return null; }

        Date convertedDate = null;
        try {
            convertedDate = formatter.parse(date);
        } catch (ParseException e) {
            // invalid date if EXCEPTION
            convertedDate = null;
        }
        return convertedDate;
    }

    /**
     * Built lazily on first use with one formatter per DateFormatType, then reused for every later
     * call; Locale.US makes day and month names parse in English whatever the device language.
     */
    private static Map<DateFormatType, SimpleDateFormat> dateFormats;
    private static SimpleDateFormat getDateFormat(DateFormatType dateType) {
        if (dateFormats == null) {
            dateFormats = new HashMap<>();
            for (DateFormatType key: DateFormatType.values()) {
                dateFormats.put(key, new SimpleDateFormat(key.format, Locale.US));
            }
        }
        return dateFormats.get(dateType);
    }

    /**
     * Each constant holds a SimpleDateFormat pattern; quoted parts such as 'T' and 'Z' must appear
     * literally in the input and are matched as text, and since no time zone is set on the
     * formatters, parsed times are read in the device's default zone.
     */
    public enum DateFormatType {
        DATE_TIME("M d, yyyy 'at' h:mm a"),
        DATE_LONG("E, M d, yyyy"),
        DATE_MEDIUM("M d"),
        DATE_SHORT("MMM dd"), 
        TIME("h:mm a"),  
        DATE_TIME_SITEWRENCH("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        DATE_TIME_SITEWRENCH1("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        DATE_TIME_SITEWRENCH2("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DATE_TIME_TWITTER_TWEETS("EEE MMM dd HH:mm:ss '+0000' yyyy"),
        DATE_TIME_TWITTER_MENTIONS("EEE, dd MMM yyyy HH:mm:ss '+0000'"),
        DATE_TIME_FACEBOOK("yyyy-MM-dd'T'HH:mm:ss+0000"),
        DATE_TIME_UNIVERSAL("yyyy-MM-dd'T'HH:mm:ss"),
        DATE_TIME_GALAXY("EEE, d MMM yyyy"),
        RSS_PODCAST_FORMAT("EEE, dd MMM yyyy HH:mm:ss 'GMT'");
        

        public String format;
        DateFormatType(String format) {
            this.format = format;
        }
    }

	
	/**
	 * Numeric strings give false for 0, true for 1 and false for any other digits, so "2" gives
	 * false. Other text is true only when it is exactly lowercase "true". StringUtils.isNumeric
	 * accepts only digits, so "-1" and "" take the text branch and give false, while a digit
	 * string too long for int throws NumberFormatException.
	 */
	public static boolean parseBoolean(String string) {
		if (StringUtils.isNumeric(string)) {
			if (Integer.parseInt(string) == 0) {
				return false;
			}
			
			return Integer.parseInt(string) == 1 ? true : false;
		} else {
			return string.equals("true");
		}
	}

	// Object Helpers
	public static boolean getBoolean(Object object) {
		return getBoolean(object, false);
	}

	public static boolean getBoolean(Object object, boolean defaultValue) {
		// The object must be a Boolean or null; any other type raises ClassCastException from the
		// cast.
		return object != null ? (Boolean)object : defaultValue;
	}

	public static String getString(Object object) {
		return getString(object, "");
	}

	public static String getString(Object object, String defaultValue) {
		// Uses toString, so a Number or Boolean becomes its text form; only null maps to the
		// default.
		return object != null ? object.toString() : defaultValue;
	}

	public static int parseInt(Object object) {
		if (object == null) {
			return 0;
		}
		
		return parseInt(object, 0);
	}

	/**
	 * Strings go through the digit check below, and Longs are narrowed with intValue, so a value
	 * beyond int range wraps; anything else must be an Integer or the cast throws.
	 */
	public static int parseInt(Object object, int defaultValue) {
		if (object == null) {
			return defaultValue;
		} else if (object instanceof String) {
			return parseInt((String)object, defaultValue);
		} else if (object instanceof Long) {
			return ((Long)object).intValue();
		}
		
		return (Integer)object;
	}
	
	public static int parseInt(String value, int defaultVal) {
		// isNumeric rejects signs, decimals, empty strings and null, so "-3", "4.0", "" and null
		// all return the default.
		if (StringUtils.isNumeric(value)) {
			return Integer.parseInt(value);
		} else {
			return defaultVal;
		}
	}

	public static long parseLong(Object object) {
		if (object == null) {
			return 0;
		}
		
		return parseLong(object, 0);
	}

	/**
	 * Any non-String Number converts via longValue, so a Double of 2.9 becomes 2; other types
	 * throw from the cast.
	 */
	public static long parseLong(Object object, long defaultValue) {
		if (object == null) {
			return defaultValue;
		} else if (object instanceof String) {
			return parseLong((String)object, defaultValue);
		}
		
		return ((Number)object).longValue();
	}
	
	/**
	 * Same digit-only rule as the int version: no sign is accepted, and digits beyond long range
	 * throw NumberFormatException.
	 */
	public static long parseLong(String value, long defaultVal) {
		if (StringUtils.isNumeric(value)) {
			return Long.parseLong(value);
		} else {
			return defaultVal;
		}
	}

	public static double parseDouble(Object object) {
		if (object == null) {
			return 0;
		}
		
		return parseDouble(object, 0);
	}

	public static double parseDouble(Object object, double defaultValue) {
		if (object == null) {
			return defaultValue;
		} else if (object instanceof String) {
			return parseDouble((String)object, defaultValue);
		}
		
		return ((Number)object).doubleValue();
	}
	
	/**
	 * Unlike the integer parsers, this accepts signs, decimals and exponents, so "-1.5e2" gives
	 * -150.0; null and malformed text give the default.
	 */
	public static double parseDouble(String value, double defaultVal) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException | NullPointerException e) {
			return defaultVal;
		}
	}
	
	public static float parseFloat(Object object) {
		if (object == null) {
			return 0;
		}
		
		return parseFloat(object, 0);
	}

	public static float parseFloat(Object object, float defaultValue) {
		if (object == null) {
			return defaultValue;
		} else if (object instanceof String) {
			return parseFloat((String)object, defaultValue);
		}
		
		return ((Number)object).floatValue();
	}
	
	/**
	 * Same rule as parseDouble: null or malformed text returns the default instead of throwing.
	 */
	public static float parseFloat(String value, float defaultVal) {
		try {
			return Float.parseFloat(value);
		} catch (NumberFormatException | NullPointerException e) {
			return defaultVal;
		}
	}
	
	/**
	 * Turns an empty string into null so callers have a single absent value to test;
	 * sanitizeNotNull below maps both to "" instead.
	 */
	public static String sanitize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}
		
		return string;
	}
	
	public static String sanitizeNotNull(String string) {
		if (string == null || string.length() == 0) {
			return "";
		}
		
		return string;
	}

    // UI helpers
    public static void openRateAppActivity(Context context) {
        // The target activity is whatever ModuleConfig resolves for this map, whose Kind marks it
        // as the rate-app screen.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("Kind", "RATEAPP");
        map.put("Title", "Rate App");
        ModuleConfig config = new ModuleConfig(map);
        Intent intent = startingIntentWithConfig(config, context);
        context.startActivity(intent);
    }

    public static void openWebViewWithURLAndTitle(String url, String title, Context context) {
        Intent intent = startingIntentWithConfig(PageConfig.newInstance(url, title), context);
        context.startActivity(intent);
    }

	// Galaxy Helpers
	public static Intent getHomeActivityIntent(Context context, Class activity) {
		 // Loads the app configuration first so the lookups below see it. The first module of kind
		 // LANDING is preferred, falling back to the initial module, and the chosen module is
		 // recorded as current on the application before the intent is built.
		 AppConfig.load(context);
		 ModuleConfig config = AppConfig.getFirstModuleConfigFor("LANDING");
		 if (config == null) {
			 config = AppConfig.getInitialModuleConfig();
		 }
		 if (config != null) {
			 TapWrenchApplication.getInstance().setCurrentModule(config.getConfigForType());
		 }
		 

		 // Controller type 2 opens the given activity class, 0 opens the dashboard, and any other
		 // value opens the chosen module's own screen through its config.
		 return AppConfig.getControllerType() == 2 ? new Intent(context, activity) :
			 AppConfig.getControllerType() == 0 ? new Intent(context, HomeDashboard.class) : startingIntentWithConfig(config, context);
	 }
	 
	public static Intent getHomeActivityIntent(Context context) {
	    return getHomeActivityIntent(context, DrawerNavigationActivity.class);
	}
	
	 public static Bundle bundleWithConfig(ModuleConfig config) {
		 Bundle extras = new Bundle();
		 extras.putString("ScreenName", config.getScreenName());
		 extras.putString("ScreenTitle", config.getTitle());
		 
		 extras.putParcelable("kConfig", config);
		 
		 return extras;
	 }
	 
	 public static Bundle getExtrasBundle(Bundle savedInstanceState, Intent intent) {
		 // Prefers the saved state; only when it is null are the intent's extras used, and a null
		 // intent with no saved state yields null.
		 return getExtrasBundle(savedInstanceState, intent != null ? intent.getExtras() : null);
	 }

	@SuppressWarnings( "rawtypes" )
	public static Fragment getFragmentWithName(String fragmentName) {
		final Class classToLoad;
		
		try {
			classToLoad = Class.forName(fragmentName);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}
		
		final Constructor ctor;
		
		try {
			ctor = classToLoad.getConstructor();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return null;
		}
		
		try {
			return (Fragment)ctor.newInstance();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	// Fragment Helpers
	 public static Fragment newInstance(String fragmentName, ModuleConfig config) {
		 return newInstance(fragmentName, config, true);
	 }
	 
	 /**
	  * Arguments are attached only when reflection succeeded; a null fragment is returned as is,
	  * so callers must check it.
	  */
	 public static Fragment newInstance(String fragmentName, ModuleConfig config, boolean displayHomeAsUp) {
		 final Bundle extras = bundleWithConfig(config);
		 extras.putBoolean("HomeAsUpEnabled", displayHomeAsUp);
			
		 final Fragment adoptedFragment = getFragmentWithName(fragmentName);
			
		 if (adoptedFragment != null) {
			 adoptedFragment.setArguments(extras);
		 }
			
		 return adoptedFragment;
	 }
	 
	// Intent Helpers
    public static Intent startingIntentWithConfig(ModuleConfig config, String title, Class<?> activity, Context context) {
        // Changes the title on the caller's own config object, and that title is then written into
        // the ScreenTitle extra.
        config.setTitle(title);
        return startingIntentWithConfig(config, activity, context);
    }

	 public static Intent startingIntentWithConfig(ModuleConfig config, Context context) {
		 return startingIntentWithConfig(config, config.getActivity(), context);
	 }
	 
	 public static Intent startingIntentWithConfig(ModuleConfig config, boolean displayHomeAsUp, Context context) {
		 return startingIntentWithConfig(config, config.getActivity(), displayHomeAsUp, context);
	 }
	 
	 public static Intent startingIntentWithConfig(ModuleConfig config, Class<?> activity, Context context) {
		 return startingIntentWithConfig(config, activity, true, context);
	 }
	 
	 /**
	  * Every intent builder ends here; the shorter overloads default HomeAsUpEnabled to true and
	  * take the activity from the config.
	  */
	 public static Intent startingIntentWithConfig(ModuleConfig config, Class<?> activity, boolean displayHomeAsUp, Context context) {
		 Intent intent = new Intent(context, activity);
		 intent.putExtra("kConfig", config);
		 intent.putExtra("ScreenName", config.getScreenName());
		 intent.putExtra("ScreenTitle", config.getTitle());
		 intent.putExtra("HomeAsUpEnabled", displayHomeAsUp);
		 return intent;
	 }
	 
	 public static Intent mapStartingIntentWithConfig(ModuleConfig config, GeographicMapLocation location, Context context) {
		 // The map config's kind picks a dedicated map screen; an unlisted kind, or no map config
		 // at all, falls through to the guide map showing just this one location.
		 if (config.hasMapConfig()) {
			 LocationsMapModuleConfig mapConfig = config.getMapConfig();
			 switch(mapConfig.getKind()) {
				 case "EXHIBITSMAP":
					 return ExhibitsMapActivity.startingIntentWithExtras(mapConfig, location, context);
				 case "LOCATIONS":
					 return MapViewActivity.startingIntentWithExtras(mapConfig, location, context);
				 case "CUSTOMLOCATIONS":
				     return CustomLocationsActivity.startingIntentWithExtras(mapConfig, location, context);
			 }
		 }
		
		 ArrayList<GeographicMapLocation> list = new ArrayList<>();
		list .add(location);
		return GuideMapViewActivity.startingIntentWithExtras(config, list, context);
	 }
	 
	 public static Bundle getExtrasBundle(Bundle extras, Bundle getIntentExtras) {
		 // Returns the first bundle if it is non-null, otherwise the second, passing back the same
		 // object rather than a new bundle.
		 extras = extras == null ? getIntentExtras : extras;
	
		 return extras;
	 }
}
