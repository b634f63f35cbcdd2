/*
 * Builds the radmod language file for one locale during data generation by feeding translation
 * keys and their display text to a Forge LanguageProvider. The constructor stores the locale and
 * passes it, with the radmod namespace, to the base provider. When the provider runs, it calls
 * addTranslations, which fills exactly one of two tables: the Russian one for "ru_ru" and the
 * English one for every other locale. Both tables call add with the same set of keys. A key that
 * is added or renamed in one table needs the same change in the other.
 */
package org.melvenix;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

/**
 * Each instance writes one lang JSON for the locale it was built with, so producing English and
 * Russian takes two instances.
 */
public class ModLanguageProvider extends LanguageProvider {

    /**
     * Kept because it is the only input addTranslations uses to pick a table. It is compared as an
     * exact string, so case matters.
     */
    private final String locale;

    public ModLanguageProvider(PackOutput output, String locale) {
        // The namespace passed here decides the assets folder the file is written to. It is
        // spelled out literally and matches the radmod segment inside every key below, so a change
        // to the mod id has to be carried to both.
        super(output, "radmod", locale);
        // Assigned after the super call. It is read later, when the provider runs addTranslations,
        // not during construction.
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        // The literal is the receiver, so a null locale does not throw here and simply falls to
        // English. Example: "ru_ru" takes the Russian branch, while "ru_RU", "en_us" or "de_de"
        // all get the English values.
        if ("ru_ru".equals(locale)) {
            addRussian();
        } else {
            // Every locale except the exact string ru_ru ends up with these English values. A new
            // language therefore needs its own branch and table, not just another instance.
            addEnglish();
        }
    }

    /**
     * Fills the English table. Item, block, fluid and effect keys follow the type.namespace.path
     * pattern the game uses to look up display names, so each path must equal the registry name of
     * the thing it labels. A misspelt key leaves the raw key visible in game. Forge's
     * LanguageProvider throws on a key added twice, so each key may appear only once per table.
     */
    private void addEnglish() {
        // ── Creative tab ──────────────────────────────────────────────────────
        add("itemGroup.radmod",  "Radiation");

        // ── Tools / equipment ─────────────────────────────────────────────────
        add("item.radmod.geiger_counter",  "Geiger Counter");
        add("item.radmod.flashlight",      "Tactical Flashlight");
        // The item key path is chemgun, while its tooltip keys near the end use
        // radioactive_waste_sprayer. These are separate strings, so renaming one leaves the other
        // as it is.
        add("item.radmod.chemgun",         "Radioactive Waste Sprayer");

        // ── Gas mask / filters ────────────────────────────────────────────────
        add("item.radmod.gas_mask",           "Gas Mask");
        // filter and filter_empty are two distinct items, each with its own name here and its own
        // desc and usage tooltip pair further down.
        add("item.radmod.filter",             "Gas Mask Filter");
        add("item.radmod.filter_empty",       "Used Filter");

        // ── Materials ─────────────────────────────────────────────────────────
        add("item.radmod.raw_lead",    "Raw Lead");
        add("item.radmod.lead_ingot",  "Lead Ingot");
        add("item.radmod.lead_plate",  "Lead Plate");
        add("item.radmod.rubber",      "Rubber");

        // ── Hazmat Tier I — Light ────────────────────────────────────────────
        add("item.radmod.hazmat_light_helmet",  "Light Hazmat Hood");
        add("item.radmod.hazmat_light_chest",   "Light Hazmat Suit");
        add("item.radmod.hazmat_light_legs",    "Light Hazmat Leggings");
        add("item.radmod.hazmat_light_boots",   "Light Hazmat Boots");

        // ── Hazmat Tier II — Standard / Lead-Lined ───────────────────────────
        add("item.radmod.hazmat_helmet", "Lead-Lined Hazmat Helmet");
        add("item.radmod.hazmat_chest",  "Lead-Lined Hazmat Suit");
        add("item.radmod.hazmat_legs",   "Lead-Lined Hazmat Leggings");
        add("item.radmod.hazmat_boots",  "Lead-Lined Hazmat Boots");

        // ── Hazmat Tier III — Heavy NBC ──────────────────────────────────────
        add("item.radmod.hazmat_heavy_helmet", "Heavy NBC Helmet");
        add("item.radmod.hazmat_heavy_chest",  "Heavy NBC Suit");
        add("item.radmod.hazmat_heavy_legs",   "Heavy NBC Leggings");
        add("item.radmod.hazmat_heavy_boots",  "Heavy NBC Boots");

        // ── Block items ───────────────────────────────────────────────────────
        add("item.radmod.radioactive_block",       "Radioactive Block");
        // These item keys repeat the text of the matching block keys below. The name then reads
        // the same whether the item key or the block key is looked up, so the two should be edited
        // together.
        add("item.radmod.decon_block",             "Decontamination Block");
        add("item.radmod.radioactive_waste_bucket", "Radioactive Waste Bucket");

        // ── Consumables ───────────────────────────────────────────────────────
        add("item.radmod.antirad",             "Antirad");
        add("item.radmod.metro_mushroom_stew", "Metro Mushroom Stew");

        // ── Blocks ────────────────────────────────────────────────────────────
        add("block.radmod.radioactive_block",  "Radioactive Block");
        // Only radioactive_block and decon_block have both an item and a block key. The ore,
        // storage and other blocks listed here carry just the block key.
        add("block.radmod.decon_block",        "Decontamination Block");
        add("block.radmod.lead_ore",           "Lead Ore");
        add("block.radmod.deepslate_lead_ore", "Deepslate Lead Ore");
        add("block.radmod.raw_lead_block",     "Block of Raw Lead");
        add("block.radmod.lead_block",         "Block of Lead");
        add("block.radmod.rubber_block",          "Rubber Block");
        add("block.radmod.radioactive_mist",     "Radioactive Waste Mist");
        // The block form of the waste shares its text with the fluid_type key that follows.
        // fluid_type.namespace.path is the pattern Forge fluid types use for their displayed name.
        add("block.radmod.radioactive_waste",    "Radioactive Waste");
        add("block.radmod.metro_mushroom_block", "Metro Mushroom");

        // ── Fluid ─────────────────────────────────────────────────────────────
        add("fluid_type.radmod.radioactive_waste", "Radioactive Waste");

        // ── Mob effects ───────────────────────────────────────────────────────
        add("effect.radmod.rad_resistance", "Radiation Detoxification");
        // Effect names are looked up as effect.namespace.path, so both paths here must equal the
        // registered effect names for the text to show.
        add("effect.radmod.rad_immunity",   "Radiation Immunity");

        // ── Curios ────────────────────────────────────────────────────────────
        add("curios.identifier.head", "Head");

        // ── Status / HUD messages ─────────────────────────────────────────────
        add("message.radmod.geiger_reading",    "Incoming: %s Rad/sec | Accumulated: %s Rad");
        // Message, command and tooltip keys are free-form strings chosen by the code that builds
        // the translatable component. Each %s is filled in order from that component's arguments.
        // Example for geiger_reading above: the arguments 2.5 and 40 render as "Incoming: 2.5
        // Rad/sec | Accumulated: 40 Rad".
        add("message.radmod.flashlight.on",     "Flashlight on");
        add("message.radmod.flashlight.off",    "Flashlight off");
        add("message.radmod.flashlight.depleted","Flashlight battery depleted");

        // ── Commands — radiation ──────────────────────────────────────────────
        add("command.radmod.radiation.get",   "%s: dose = %s / %s Rad, ambient = %s Rad/sec");
        // radiation.get above takes four arguments in order: name, the value before the slash, the
        // value after it, then the ambient rate. For instance Player1, 120, 500 and 3.5 render as
        // "Player1: dose = 120 / 500 Rad, ambient = 3.5 Rad/sec". set and add take the amount and
        // then the affected player count.
        add("command.radmod.radiation.set",   "Dose set to %s Rad. Players affected: %s.");
        add("command.radmod.radiation.add",   "Dose changed by %s Rad. Players affected: %s.");
        // clear takes only the player count, so it expects one argument where set and add expect
        // two.
        add("command.radmod.radiation.clear", "Dose cleared. Players affected: %s.");
        // Takes a single argument, the rate at the queried position.
        add("command.radmod.radiation.check", "Ambient radiation at this position: %s Rad/sec");

        // ── Commands — filter ─────────────────────────────────────────────────
        add("command.radmod.filter.no_mask",    "%s is not wearing a gas mask.");
        // no_mask above and no_filter here take only the player name. get takes the name first,
        // then the two charge values shown around the slash.
        add("command.radmod.filter.no_filter",  "%s: no filter installed.");
        add("command.radmod.filter.get",        "%s: filter charge = %s / %s");
        // Argument order here is charge first and player second, the reverse of the keys above
        // that lead with the name. The caller has to pass them in that order, since plain %s is
        // filled positionally.
        add("command.radmod.filter.set",        "Filter charge set to %s for %s.");
        add("command.radmod.filter.refill",     "Filter fully refilled for %s.");

        // ── Tooltips — gas mask / filter ──────────────────────────────────────
        add("tooltip.radmod.filter_charge",     "Filter: %s/%s");
        // filter_charge above takes two arguments, for example 30 and 100 render as "Filter:
        // 30/100". no_filter has no placeholder at all.
        add("tooltip.radmod.no_filter",         "No filter installed (right-click with a filter in inventory)");

        // ── Tooltips — hazmat ─────────────────────────────────────────────────
        add("tooltip.radmod.hazmat.tier.light",    "Tier I Hazmat (Light)");
        add("tooltip.radmod.hazmat.tier.standard", "Tier II Hazmat (Lead-Lined)");
        add("tooltip.radmod.hazmat.tier.heavy",    "Tier III Hazmat (Heavy NBC)");
        // Takes one argument, the per-piece reduction rate.
        add("tooltip.radmod.hazmat.absorption",    "Reduces incoming radiation by %s Rad/sec");
        // Takes the bonus first and the total second. For example 2 and 10 render as "Full set: +2
        // Rad/sec (10 Rad/sec total)".
        add("tooltip.radmod.hazmat.full_set",      "Full set: +%s Rad/sec (%s Rad/sec total)");
        add("tooltip.radmod.hazmat.usage",         "Wear all four pieces of one tier for the set bonus. Repaired with a Decontamination Block.");

        // ── Tooltips — equipment ──────────────────────────────────────────────
        add("tooltip.radmod.geiger_counter.desc",  "Measures ambient radiation and your accumulated dose.");
        add("tooltip.radmod.geiger_counter.usage", "Hold in either hand to view readings and highlight radiation sources.");
        add("tooltip.radmod.flashlight.desc",      "Projects a volumetric beam that is visible to nearby players.");
        add("tooltip.radmod.flashlight.usage",     "Hold in either hand and right-click to toggle. Recharge with four redstone dust.");
        // A doubled percent sign renders as a literal percent, so an argument of 75 gives
        // "Battery: 75%". A single percent sign would be read as the start of a format specifier.
        add("tooltip.radmod.flashlight.battery",   "Battery: %s%%");
        add("tooltip.radmod.flashlight.state_on",  "Switched on");
        add("tooltip.radmod.flashlight.state_off", "Switched off");

        // ── Tooltips — consumables / blocks ───────────────────────────────────
        add("tooltip.radmod.antirad.desc",                  "Removes %s Rad/sec from accumulated dose for %s seconds.");
        // antirad.desc above takes the rate first and the duration second. For example 5 and 30
        // render as "Removes 5 Rad/sec from accumulated dose for 30 seconds."
        add("tooltip.radmod.gas_mask.desc",                 "Prevents snowfall suffocation and slightly reduces incoming radiation.");
        add("tooltip.radmod.gas_mask.usage",                "Right-click to wear. Sneak and right-click to insert or extract a filter.");
        add("tooltip.radmod.filter.desc",                   "A charged replaceable filter for the gas mask.");
        add("tooltip.radmod.filter.usage",                  "Sneak and right-click with the gas mask to install it.");
        add("tooltip.radmod.filter_empty.desc",             "A spent filter that no longer provides protection.");
        add("tooltip.radmod.filter_empty.usage",            "Hold it and right-click to refill it with coal or charcoal.");
        // Numbers such as 100 Rad/sec here, and the 20-block cone, 64 charges, five minutes and
        // four redstone dust elsewhere, are fixed text rather than placeholders. They stay as
        // written when the gameplay values change, so they must be edited by hand in both tables.
        add("tooltip.radmod.radioactive_block.desc",        "A powerful radiation source (100 Rad/sec by default).");
        add("tooltip.radmod.radioactive_block.usage",       "Do not approach without protection. Thick walls and lead provide shielding.");
        add("tooltip.radmod.decon_block.desc",              "Suppresses nearby radiation and removes accumulated dose.");
        add("tooltip.radmod.decon_block.usage",             "Stand on the block to rapidly reduce your accumulated dose.");
        add("tooltip.radmod.radioactive_waste_bucket.desc", "Glowing liquid radioactive waste that contaminates its surroundings.");
        add("tooltip.radmod.radioactive_waste_bucket.usage","Emits radiation in proportion to fluid depth. Do not swim in it.");
        // These tooltip keys use the radioactive_waste_sprayer path, not the chemgun path of the
        // item's name key.
        add("tooltip.radmod.radioactive_waste_sprayer.desc","Sprays radioactive waste in a 20-block cone.");
        add("tooltip.radmod.radioactive_waste_sprayer.usage","Right-click to contaminate the area for five minutes. Holds 64 charges.");
    }

    /**
     * Fills the Russian table with the same keys as the English one, one for one and in the same
     * grouping. Non-ASCII text is written as Unicode escapes, which the Java compiler turns into
     * characters before parsing. The generated file therefore does not depend on the encoding used
     * to read this source.
     */
    private void addRussian() {
        // Only the values differ from the English table; the keys stay identical, because the game
        // looks text up by key and the locale only decides which file is read. Any key left out
        // here falls back to the English value at run time, since the game loads en_us beneath the
        // chosen language.
        add("itemGroup.radmod",  "\u0420\u0430\u0434\u0438\u0430\u0446\u0438\u044f");

        add("item.radmod.geiger_counter",  "\u0421\u0447\u0451\u0442\u0447\u0438\u043a \u0413\u0435\u0439\u0433\u0435\u0440\u0430");
        add("item.radmod.flashlight",      "\u0422\u0430\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0444\u043e\u043d\u0430\u0440\u0438\u043a");
        add("item.radmod.chemgun",         "\u0420\u0430\u0441\u043f\u044b\u043b\u0438\u0442\u0435\u043b\u044c \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0445 \u043e\u0442\u0445\u043e\u0434\u043e\u0432");

        add("item.radmod.gas_mask",           "\u041f\u0440\u043e\u0442\u0438\u0432\u043e\u0433\u0430\u0437");
        add("item.radmod.filter",             "\u0424\u0438\u043b\u044c\u0442\u0440 \u043f\u0440\u043e\u0442\u0438\u0432\u043e\u0433\u0430\u0437\u0430");
        add("item.radmod.filter_empty",       "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u043d\u044b\u0439 \u0444\u0438\u043b\u044c\u0442\u0440");

        add("item.radmod.raw_lead",    "\u041d\u0435\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043d\u044b\u0439 \u0441\u0432\u0438\u043d\u0435\u0446");
        add("item.radmod.lead_ingot",  "\u0421\u0432\u0438\u043d\u0446\u043e\u0432\u044b\u0439 \u0441\u043b\u0438\u0442\u043e\u043a");
        add("item.radmod.lead_plate",  "\u0421\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u044f \u043f\u043b\u0430\u0441\u0442\u0438\u043d\u0430");
        add("item.radmod.rubber",      "\u0420\u0435\u0437\u0438\u043d\u0430");

        add("item.radmod.hazmat_light_helmet",  "\u041b\u0451\u0433\u043a\u0438\u0439 \u043a\u0430\u043f\u044e\u0448\u043e\u043d \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");
        add("item.radmod.hazmat_light_chest",   "\u041b\u0451\u0433\u043a\u0438\u0439 \u043a\u043e\u0441\u0442\u044e\u043c \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");
        add("item.radmod.hazmat_light_legs",    "\u041b\u0451\u0433\u043a\u0438\u0435 \u0448\u0442\u0430\u043d\u044b \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");
        add("item.radmod.hazmat_light_boots",   "\u041b\u0451\u0433\u043a\u0438\u0435 \u0431\u0430\u0445\u0438\u043b\u044b \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");

        add("item.radmod.hazmat_helmet", "\u041e\u0441\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u043d\u043d\u044b\u0439 \u0448\u043b\u0435\u043c \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");
        add("item.radmod.hazmat_chest",  "\u041e\u0441\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u043d\u043d\u044b\u0439 \u043a\u043e\u0441\u0442\u044e\u043c \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");
        add("item.radmod.hazmat_legs",   "\u041e\u0441\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u0448\u0442\u0430\u043d\u044b \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");
        add("item.radmod.hazmat_boots",  "\u041e\u0441\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u0431\u043e\u0442\u0438\u043d\u043a\u0438 \u0445\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u044b");

        add("item.radmod.hazmat_heavy_helmet", "\u0422\u044f\u0436\u0451\u043b\u044b\u0439 \u0448\u043b\u0435\u043c \u0420\u0425\u0411\u0417");
        add("item.radmod.hazmat_heavy_chest",  "\u0422\u044f\u0436\u0451\u043b\u044b\u0439 \u043a\u043e\u0441\u0442\u044e\u043c \u0420\u0425\u0411\u0417");
        add("item.radmod.hazmat_heavy_legs",   "\u0422\u044f\u0436\u0451\u043b\u044b\u0435 \u0448\u0442\u0430\u043d\u044b \u0420\u0425\u0411\u0417");
        add("item.radmod.hazmat_heavy_boots",  "\u0422\u044f\u0436\u0451\u043b\u044b\u0435 \u0441\u0430\u043f\u043e\u0433\u0438 \u0420\u0425\u0411\u0417");

        // As in the English table, these two item keys carry exactly the same escaped text as the
        // block keys below.
        add("item.radmod.radioactive_block",        "\u0420\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0431\u043b\u043e\u043a");
        add("item.radmod.decon_block",              "\u0411\u043b\u043e\u043a \u0434\u0435\u0437\u0430\u043a\u0442\u0438\u0432\u0430\u0446\u0438\u0438");
        add("item.radmod.radioactive_waste_bucket", "\u0412\u0435\u0434\u0440\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0445 \u043e\u0442\u0445\u043e\u0434\u043e\u0432");

        add("item.radmod.antirad",             "\u0410\u043d\u0442\u0438\u0440\u0430\u0434");
        add("item.radmod.metro_mushroom_stew", "\u0421\u0443\u043f \u0438\u0437 \u043c\u0435\u0442\u0440\u043e-\u0433\u0440\u0438\u0431\u043e\u0432");

        // Identical strings to the item keys above, so an edit to one of these names belongs in
        // both places.
        add("block.radmod.radioactive_block",  "\u0420\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0431\u043b\u043e\u043a");
        add("block.radmod.decon_block",        "\u0411\u043b\u043e\u043a \u0434\u0435\u0437\u0430\u043a\u0442\u0438\u0432\u0430\u0446\u0438\u0438");
        add("block.radmod.lead_ore",           "\u0421\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u044f \u0440\u0443\u0434\u0430");
        add("block.radmod.deepslate_lead_ore", "\u0413\u043b\u0443\u0431\u0438\u043d\u043d\u0430\u044f \u0441\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u044f \u0440\u0443\u0434\u0430");
        add("block.radmod.raw_lead_block",     "\u0411\u043b\u043e\u043a \u043d\u0435\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043d\u043e\u0433\u043e \u0441\u0432\u0438\u043d\u0446\u0430");
        add("block.radmod.lead_block",         "\u0421\u0432\u0438\u043d\u0446\u043e\u0432\u044b\u0439 \u0431\u043b\u043e\u043a");
        add("block.radmod.rubber_block",          "\u0420\u0435\u0437\u0438\u043d\u043e\u0432\u044b\u0439 \u0431\u043b\u043e\u043a");
        add("block.radmod.radioactive_mist",     "\u0420\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0442\u0443\u043c\u0430\u043d \u043e\u0442\u0445\u043e\u0434\u043e\u0432");
        add("block.radmod.radioactive_waste",    "\u0420\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0435 \u043e\u0442\u0445\u043e\u0434\u044b");
        add("block.radmod.metro_mushroom_block", "\u041c\u0435\u0442\u0440\u043e-\u0433\u0440\u0438\u0431");

        // Same text as the radioactive_waste block key above, matching the English pairing of the
        // block and the fluid type.
        add("fluid_type.radmod.radioactive_waste", "\u0420\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0435 \u043e\u0442\u0445\u043e\u0434\u044b");

        add("effect.radmod.rad_resistance", "\u0412\u044b\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u0438");
        add("effect.radmod.rad_immunity",   "\u0420\u0430\u0434\u0438\u043e\u0438\u043c\u043c\u0443\u043d\u0438\u0442\u0435\u0442");

        // This key has no radmod segment, so it supplies text for a key outside this mod's
        // namespace. It still needs an entry in each table to be translated for that locale.
        add("curios.identifier.head", "\u0413\u043e\u043b\u043e\u0432\u0430");

        // Placeholder counts must match the English entries, because callers pass the same
        // arguments whatever the locale. That means two here, four in radiation.get, one in
        // radiation.check and one in radiation.clear.
        add("message.radmod.geiger_reading",    "\u041f\u043e\u0441\u0442\u0443\u043f\u0430\u0435\u0442: %s \u0420\u0430\u0434/\u0441 | \u041d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043e: %s \u0420\u0430\u0434");
        add("message.radmod.flashlight.on",     "\u0424\u043e\u043d\u0430\u0440\u0438\u043a \u0432\u043a\u043b\u044e\u0447\u0451\u043d");
        add("message.radmod.flashlight.off",    "\u0424\u043e\u043d\u0430\u0440\u0438\u043a \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d");
        add("message.radmod.flashlight.depleted","\u0410\u043a\u043a\u0443\u043c\u0443\u043b\u044f\u0442\u043e\u0440 \u0444\u043e\u043d\u0430\u0440\u0438\u043a\u0430 \u0440\u0430\u0437\u0440\u044f\u0436\u0435\u043d");

        // Keeps four plain %s, filled positionally, so the arguments land in the same slots as in
        // the English string.
        add("command.radmod.radiation.get",   "%s: \u0434\u043e\u0437\u0430 = %s / %s \u0420\u0430\u0434, \u0444\u043e\u043d = %s \u0420\u0430\u0434/\u0441");
        add("command.radmod.radiation.set",   "\u0414\u043e\u0437\u0430 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430 \u043d\u0430 %s \u0420\u0430\u0434. \u0417\u0430\u0442\u0440\u043e\u043d\u0443\u0442\u043e \u0438\u0433\u0440\u043e\u043a\u043e\u0432: %s.");
        add("command.radmod.radiation.add",   "\u0414\u043e\u0437\u0430 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0430 \u043d\u0430 %s \u0420\u0430\u0434. \u0417\u0430\u0442\u0440\u043e\u043d\u0443\u0442\u043e \u0438\u0433\u0440\u043e\u043a\u043e\u0432: %s.");
        add("command.radmod.radiation.clear", "\u0414\u043e\u0437\u0430 \u043e\u0447\u0438\u0449\u0435\u043d\u0430. \u0417\u0430\u0442\u0440\u043e\u043d\u0443\u0442\u043e \u0438\u0433\u0440\u043e\u043a\u043e\u0432: %s.");
        add("command.radmod.radiation.check", "\u0420\u0430\u0434\u0438\u0430\u0446\u0438\u043e\u043d\u043d\u044b\u0439 \u0444\u043e\u043d \u0432 \u044d\u0442\u043e\u0439 \u0442\u043e\u0447\u043a\u0435: %s \u0420\u0430\u0434/\u0441");

        add("command.radmod.filter.no_mask",   "%s \u043d\u0435 \u043d\u043e\u0441\u0438\u0442 \u043f\u0440\u043e\u0442\u0438\u0432\u043e\u0433\u0430\u0437.");
        add("command.radmod.filter.no_filter", "%s: \u0444\u0438\u043b\u044c\u0442\u0440 \u043d\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d.");
        add("command.radmod.filter.get",       "%s: \u0437\u0430\u0440\u044f\u0434 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 = %s / %s");
        // Like the English entry it has two plain %s. The first still receives the charge and the
        // second the player.
        add("command.radmod.filter.set",       "\u0417\u0430\u0440\u044f\u0434 \u0444\u0438\u043b\u044c\u0442\u0440\u0430 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d \u043d\u0430 %s \u0434\u043b\u044f %s.");
        add("command.radmod.filter.refill",    "\u0424\u0438\u043b\u044c\u0442\u0440 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e \u0437\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0434\u043b\u044f %s.");

        add("tooltip.radmod.filter_charge", "\u0424\u0438\u043b\u044c\u0442\u0440: %s/%s");
        add("tooltip.radmod.no_filter",     "\u0424\u0438\u043b\u044c\u0442\u0440 \u043d\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d (\u041f\u041a\u041c \u0441 \u0444\u0438\u043b\u044c\u0442\u0440\u043e\u043c \u0432 \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u0435)");

        add("tooltip.radmod.hazmat.tier.light",    "\u0425\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u0430 I \u0443\u0440\u043e\u0432\u043d\u044f (\u043b\u0451\u0433\u043a\u0430\u044f)");
        add("tooltip.radmod.hazmat.tier.standard", "\u0425\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u0430 II \u0443\u0440\u043e\u0432\u043d\u044f (\u043e\u0441\u0432\u0438\u043d\u0446\u043e\u0432\u0430\u043d\u043d\u0430\u044f)");
        add("tooltip.radmod.hazmat.tier.heavy",    "\u0425\u0438\u043c\u0437\u0430\u0449\u0438\u0442\u0430 III \u0443\u0440\u043e\u0432\u043d\u044f (\u0442\u044f\u0436\u0451\u043b\u0430\u044f \u0420\u0425\u0411\u0417)");
        add("tooltip.radmod.hazmat.absorption",    "\u0421\u043d\u0438\u0436\u0430\u0435\u0442 \u0432\u0445\u043e\u0434\u044f\u0449\u0443\u044e \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u044e \u043d\u0430 %s \u0420\u0430\u0434/\u0441");
        add("tooltip.radmod.hazmat.full_set",      "\u041f\u043e\u043b\u043d\u044b\u0439 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0442: +%s \u0420\u0430\u0434/\u0441 (\u0432\u0441\u0435\u0433\u043e %s \u0420\u0430\u0434/\u0441)");
        add("tooltip.radmod.hazmat.usage",         "\u041d\u0430\u0434\u0435\u043d\u044c\u0442\u0435 \u0432\u0441\u0435 \u0447\u0435\u0442\u044b\u0440\u0435 \u0447\u0430\u0441\u0442\u0438 \u043e\u0434\u043d\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f \u0434\u043b\u044f \u0431\u043e\u043d\u0443\u0441\u0430. \u0427\u0438\u043d\u0438\u0442\u0441\u044f \u0431\u043b\u043e\u043a\u043e\u043c \u0434\u0435\u0437\u0430\u043a\u0442\u0438\u0432\u0430\u0446\u0438\u0438.");

        add("tooltip.radmod.geiger_counter.desc",  "\u0418\u0437\u043c\u0435\u0440\u044f\u0435\u0442 \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u043e\u043d\u043d\u044b\u0439 \u0444\u043e\u043d \u0438 \u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043d\u0443\u044e \u0434\u043e\u0437\u0443.");
        add("tooltip.radmod.geiger_counter.usage", "\u0414\u0435\u0440\u0436\u0438\u0442\u0435 \u0432 \u043b\u044e\u0431\u043e\u0439 \u0440\u0443\u043a\u0435 \u0434\u043b\u044f \u0437\u0430\u043c\u0435\u0440\u043e\u0432 \u0438 \u043f\u043e\u0434\u0441\u0432\u0435\u0442\u043a\u0438 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u0432 \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u0438.");
        add("tooltip.radmod.flashlight.desc",      "\u0421\u043e\u0437\u0434\u0430\u0451\u0442 \u043e\u0431\u044a\u0451\u043c\u043d\u044b\u0439 \u043b\u0443\u0447, \u0432\u0438\u0434\u0438\u043c\u044b\u0439 \u0434\u0440\u0443\u0433\u0438\u043c \u0438\u0433\u0440\u043e\u043a\u0430\u043c.");
        add("tooltip.radmod.flashlight.usage",     "\u0414\u0435\u0440\u0436\u0438\u0442\u0435 \u0432 \u043b\u044e\u0431\u043e\u0439 \u0440\u0443\u043a\u0435 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u041f\u041a\u041c. \u0417\u0430\u0440\u044f\u0436\u0430\u0435\u0442\u0441\u044f \u0447\u0435\u0442\u044b\u0440\u044c\u043c\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430\u043c\u0438 \u043a\u0440\u0430\u0441\u043d\u043e\u0439 \u043f\u044b\u043b\u0438.");
        // The doubled percent sign again gives a literal percent after the number, as in the
        // English battery tooltip.
        add("tooltip.radmod.flashlight.battery",   "\u0417\u0430\u0440\u044f\u0434: %s%%");
        add("tooltip.radmod.flashlight.state_on",  "\u0412\u043a\u043b\u044e\u0447\u0451\u043d");
        add("tooltip.radmod.flashlight.state_off", "\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d");

        add("tooltip.radmod.antirad.desc",                  "\u0412\u044b\u0432\u043e\u0434\u0438\u0442 %s \u0420\u0430\u0434/\u0441 \u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043d\u043e\u0439 \u0434\u043e\u0437\u044b \u0432 \u0442\u0435\u0447\u0435\u043d\u0438\u0435 %s \u0441\u0435\u043a\u0443\u043d\u0434.");
        add("tooltip.radmod.gas_mask.desc",                 "\u0417\u0430\u0449\u0438\u0449\u0430\u0435\u0442 \u043e\u0442 \u0443\u0434\u0443\u0448\u044c\u044f \u043f\u043e\u0434 \u0441\u043d\u0435\u0433\u043e\u043f\u0430\u0434\u043e\u043c \u0438 \u043d\u0435\u043c\u043d\u043e\u0433\u043e \u0441\u043d\u0438\u0436\u0430\u0435\u0442 \u0432\u0445\u043e\u0434\u044f\u0449\u0443\u044e \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u044e.");
        add("tooltip.radmod.gas_mask.usage",                "\u041f\u041a\u041c \u2014 \u043d\u0430\u0434\u0435\u0442\u044c. \u041f\u0440\u0438\u0441\u0435\u0432, \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u041f\u041a\u041c \u0434\u043b\u044f \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u0438\u043b\u0438 \u0438\u0437\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u044f \u0444\u0438\u043b\u044c\u0442\u0440\u0430.");
        add("tooltip.radmod.filter.desc",                   "\u0417\u0430\u0440\u044f\u0436\u0435\u043d\u043d\u044b\u0439 \u0441\u043c\u0435\u043d\u043d\u044b\u0439 \u0444\u0438\u043b\u044c\u0442\u0440 \u0434\u043b\u044f \u043f\u0440\u043e\u0442\u0438\u0432\u043e\u0433\u0430\u0437\u0430.");
        add("tooltip.radmod.filter.usage",                  "\u0423\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0432 \u043f\u0440\u043e\u0442\u0438\u0432\u043e\u0433\u0430\u0437 \u0447\u0435\u0440\u0435\u0437 \u043f\u0440\u0438\u0441\u0435\u0434\u0430\u043d\u0438\u0435 \u0438 \u041f\u041a\u041c.");
        add("tooltip.radmod.filter_empty.desc",             "\u041e\u0442\u0440\u0430\u0431\u043e\u0442\u0430\u043d\u043d\u044b\u0439 \u0444\u0438\u043b\u044c\u0442\u0440, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0437\u0430\u0449\u0438\u0449\u0430\u0435\u0442.");
        add("tooltip.radmod.filter_empty.usage",            "\u0412\u043e\u0437\u044c\u043c\u0438\u0442\u0435 \u0432 \u0440\u0443\u043a\u0443 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u041f\u041a\u041c, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0443\u0433\u043b\u0451\u043c.");
        // Carries the same fixed 100 as the English text, so a changed default has to be edited
        // here as well.
        add("tooltip.radmod.radioactive_block.desc",        "\u041c\u043e\u0449\u043d\u044b\u0439 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u0438 (\u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e 100 \u0420\u0430\u0434/\u0441).");
        add("tooltip.radmod.radioactive_block.usage",       "\u041d\u0435 \u043f\u043e\u0434\u0445\u043e\u0434\u0438\u0442\u0435 \u0431\u0435\u0437 \u0437\u0430\u0449\u0438\u0442\u044b. \u0422\u043e\u043b\u0441\u0442\u044b\u0435 \u0441\u0442\u0435\u043d\u044b \u0438 \u0441\u0432\u0438\u043d\u0435\u0446 \u044d\u043a\u0440\u0430\u043d\u0438\u0440\u0443\u044e\u0442 \u0438\u0437\u043b\u0443\u0447\u0435\u043d\u0438\u0435.");
        add("tooltip.radmod.decon_block.desc",              "\u041f\u043e\u0434\u0430\u0432\u043b\u044f\u0435\u0442 \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u044e \u0432\u043e\u043a\u0440\u0443\u0433 \u0438 \u0432\u044b\u0432\u043e\u0434\u0438\u0442 \u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043d\u0443\u044e \u0434\u043e\u0437\u0443.");
        add("tooltip.radmod.decon_block.usage",             "\u0421\u0442\u043e\u0439\u0442\u0435 \u043d\u0430 \u0431\u043b\u043e\u043a\u0435 \u0434\u043b\u044f \u0431\u044b\u0441\u0442\u0440\u043e\u0433\u043e \u0441\u043d\u0438\u0436\u0435\u043d\u0438\u044f \u043d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043d\u043e\u0439 \u0434\u043e\u0437\u044b.");
        add("tooltip.radmod.radioactive_waste_bucket.desc", "\u0421\u0432\u0435\u0442\u044f\u0449\u0438\u0435\u0441\u044f \u0436\u0438\u0434\u043a\u0438\u0435 \u043e\u0442\u0445\u043e\u0434\u044b, \u0437\u0430\u0440\u0430\u0436\u0430\u044e\u0449\u0438\u0435 \u0432\u0441\u0451 \u0432\u043e\u043a\u0440\u0443\u0433.");
        add("tooltip.radmod.radioactive_waste_bucket.usage","\u0418\u0437\u043b\u0443\u0447\u0435\u043d\u0438\u0435 \u0437\u0430\u0432\u0438\u0441\u0438\u0442 \u043e\u0442 \u0433\u043b\u0443\u0431\u0438\u043d\u044b \u0436\u0438\u0434\u043a\u043e\u0441\u0442\u0438. \u041d\u0435 \u043a\u0443\u043f\u0430\u0442\u044c\u0441\u044f.");
        // The 20 here and the 64 in the next entry are fixed text, like their English
        // counterparts, and must be updated together with them.
        add("tooltip.radmod.radioactive_waste_sprayer.desc","\u0420\u0430\u0441\u043f\u0440\u044b\u0441\u043a\u0438\u0432\u0430\u0435\u0442 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0435 \u043e\u0442\u0445\u043e\u0434\u044b \u043a\u043e\u043d\u0443\u0441\u043e\u043c \u0434\u043b\u0438\u043d\u043e\u0439 20 \u0431\u043b\u043e\u043a\u043e\u0432.");
        add("tooltip.radmod.radioactive_waste_sprayer.usage","\u041f\u041a\u041c \u2014 \u0437\u0430\u0440\u0430\u0436\u0430\u0435\u0442 \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u043d\u0430 \u043f\u044f\u0442\u044c \u043c\u0438\u043d\u0443\u0442. \u0417\u0430\u043f\u0430\u0441: 64 \u0440\u0430\u0441\u043f\u044b\u043b\u0435\u043d\u0438\u044f.");
    }
}
