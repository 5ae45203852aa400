// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.util.GsonHelper;

public final class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;
	private final Object[] args;
	private final ChatFormatting style;

	private Component(String text, boolean translatable, Object[] args, ChatFormatting style) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
		this.style = style;
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, true, args, null);
	}

	public static Component literal(String text) {
		return new Component(text, false, new Object[0], null);
	}

	/**
	 * Replaces any earlier formatting, where the game applies it on top of the existing style.
	 */
	public Component withStyle(ChatFormatting style) {
		return new Component(this.text, this.translatable, this.args, style);
	}

	public ChatFormatting getStyle() {
		return this.style;
	}

	public String getString() {
		if (!this.translatable) {
			return this.text;
		}
		Object[] args = Arrays.stream(this.args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		return String.format(language().getOrDefault(this.text, this.text), args);
	}

	private static Map<String, String> language() {
		// Reads the en_us files of every mod once and keeps them; the game follows the selected
		// language and reloads.
		if (language == null) {
			language = new HashMap<>();
			GsonHelper.readAll("assets", "[^/]+/lang/en_us\\.json")
				.forEach(json -> json.entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString())));
		}
		return language;
	}
}
